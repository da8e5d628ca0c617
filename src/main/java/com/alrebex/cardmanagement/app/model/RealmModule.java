/*
 * Provides one Realm for the Dagger graph; Realm.init must run with the application context before
 * getDefaultInstance can succeed.
 */
package com.alrebex.cardmanagement.app.model;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class RealmModule {

    @Provides @Singleton
    Realm provideRealm(@Named("application") Context context) {
        Realm.init(context);
        return Realm.getDefaultInstance();
    }
}
