package com.alrebex.cardmanagement.app.application;

import android.app.Application;

/**
 * The app's Application: builds the application component once and serves it to the screens and
 * the card emulation service.
 */
public class DaggerApplication extends Application {

    private static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static ApplicationComponent component() {
        return component;
    }
}
