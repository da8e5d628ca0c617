/*
 * Implements Dagger member injection for MainActivity, copying values from four providers into its
 * fields. A component builds it with create() and calls injectMembers() for each activity
 * instance. The bus provider is used both for the base DaggerAppCompatActivity injection and for
 * MainActivity's own bus field. The static inject methods set one field each.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.UserDao;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held unchanged; get() runs only during injection, so each injection may receive whatever the
   * provider returns at that time.
   */
  private final Provider<Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Argument order matters because the component passes the providers by position and create()
   * forwards them in the same order.
   */
  public MainActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserDao> userDaoProvider,
      Provider<AuthService> authServiceProvider) {  this.busProvider = busProvider;  this.userSessionProvider = userSessionProvider;  this.userDaoProvider = userDaoProvider;  this.authServiceProvider = authServiceProvider;  }

  public static MembersInjector<MainActivity> create(
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserDao> userDaoProvider,
      Provider<AuthService> authServiceProvider) {  return new MainActivity_MembersInjector(busProvider, userSessionProvider, userDaoProvider, authServiceProvider);  }

  /**
   * Fails fast on a null instance and then injects the base class first. It then fills
   * userSession, userDao, authService and bus in that order. busProvider.get() is reached twice in
   * one call. If a provider throws, the fields before it stay set and those after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);  instance.userSession = userSessionProvider.get();  instance.userDao = userDaoProvider.get();  instance.authService = authServiceProvider.get();  instance.bus = busProvider.get();  }

  /**
   * Sets only userSession. The methods below follow the same single-field, single-get() pattern
   * for userDao, authService and bus.
   */
  @SuppressWarnings("squid:S2245")
  public static void injectUserSession(MainActivity instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectUserDao(MainActivity instance, Provider<UserDao> userDaoProvider) {  instance.userDao = userDaoProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectAuthService(MainActivity instance, Provider<AuthService> authServiceProvider) {  instance.authService = authServiceProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectBus(MainActivity instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }
}
