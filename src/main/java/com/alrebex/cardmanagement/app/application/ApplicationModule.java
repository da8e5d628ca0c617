/*
 * A Dagger module that exposes the Application it was built with as a Context qualified
 * @Named("application"); @Singleton scopes that binding to the component.
 */
package com.alrebex.cardmanagement.app.application;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton @Named("application")
    Context context() {
        return application;
    }
}
