/*
 * Pairs an avatar URL with an observable selected flag, starting false, that the adapter toggles.
 */
package com.alrebex.cardmanagement.app.manageavatar;

import android.databinding.ObservableBoolean;

public class AvatarUI {
    public final ObservableBoolean selected = new ObservableBoolean(false);

    private final String url;

    public AvatarUI(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
