/*
 * A Dagger module that hands the activity it was built with to any injection point asking for a
 * Context qualified @Named("activity").
 */
package com.alrebex.cardmanagement.app.activity;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public final class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides @Named("activity")
    Context context() {
        return activity;
    }
}
