/*
 * Implements Dagger member injection for CreateAccountActivity, copying values from three
 * providers into the activity's fields. A component builds it through create() and then calls
 * injectMembers() once for each activity instance. The static inject methods set a single field
 * each and can be used on their own. The bus provider is used twice: once for the base class and
 * once for the activity's own bus field.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Reason:
 * Considering the code is generated, warnings can be ignored
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public final class CreateAccountActivity_MembersInjector
    implements MembersInjector<CreateAccountActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers()
   * or a static inject method runs.
   */
  public CreateAccountActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserSession> userSessionProvider) {  this.busProvider = busProvider;  this.authServiceProvider = authServiceProvider;  this.userSessionProvider = userSessionProvider;  }

  public static MembersInjector<CreateAccountActivity> create(
      Provider<Bus> busProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserSession> userSessionProvider) {  return new CreateAccountActivity_MembersInjector(busProvider, authServiceProvider, userSessionProvider);  }

  /**
   * Rejects null before touching any field. It then injects the DaggerAppCompatActivity base class
   * through its own injector with the same bus provider, and fills the subclass fields after that.
   * A separate get() call is made for each field, so one injection can call busProvider twice.
   */
  @Override
  public void injectMembers(CreateAccountActivity instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);  instance.authService = authServiceProvider.get();  instance.userSession = userSessionProvider.get();  instance.bus = busProvider.get();  }

  /**
   * Sets only authService and leaves the other fields as they are. The two methods below work the
   * same way for their own field.
   */
  @SuppressWarnings("squid:S2245")
  public static void injectAuthService(CreateAccountActivity instance, Provider<AuthService> authServiceProvider) {  instance.authService = authServiceProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectUserSession(CreateAccountActivity instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectBus(CreateAccountActivity instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }
}
