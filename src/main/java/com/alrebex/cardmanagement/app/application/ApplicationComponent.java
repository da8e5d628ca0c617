/*
 * Declares the application-wide Dagger graph, built from four modules and scoped as a singleton,
 * so singleton-scoped bindings are shared by everything drawn from one component. It exposes the
 * session, Retrofit, bus and application context to dependents, opens per-activity child
 * components, and injects the card emulation service.
 */
package com.alrebex.cardmanagement.app.application;

import android.content.Context;

import com.alrebex.cardmanagement.app.activity.ActivityComponent;
import com.alrebex.cardmanagement.app.activity.ActivityModule;
import com.alrebex.cardmanagement.app.bus.BusModule;
import com.alrebex.cardmanagement.app.model.RealmModule;
import com.alrebex.cardmanagement.app.nfc.CardEmulationService;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = { ApplicationModule.class, BusModule.class, RetrofitModule.class, RealmModule.class})
public interface ApplicationComponent {
    UserSession userSession();
    Retrofit retrofit();
    Bus bus();
    @Named("application")
    Context context();

    ActivityComponent plus(ActivityModule activityModule);

    void inject(CardEmulationService cardEmulationService);
}
