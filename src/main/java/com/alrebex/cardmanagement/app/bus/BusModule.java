/*
 * Supplies a single Otto Bus per application component, shared by everything injected from it.
 */
package com.alrebex.cardmanagement.app.bus;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class BusModule {

    @Provides @Singleton
    Bus provideBus() {
        return new Bus();
    }

}
