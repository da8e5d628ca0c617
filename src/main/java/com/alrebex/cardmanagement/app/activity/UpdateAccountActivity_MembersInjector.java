/*
 * Fills UpdateAccountActivity's injected fields from providers. Each call to injectMembers, or to
 * one of the static inject methods, calls get() on the matching provider and assigns the result to
 * the field.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UpdateAccountActivity_MembersInjector
    implements MembersInjector<UpdateAccountActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  public UpdateAccountActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserSession> userSessionProvider) {
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<UpdateAccountActivity> create(
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserSession> userSessionProvider) {
    return new UpdateAccountActivity_MembersInjector(
        busProvider, userDaoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(UpdateAccountActivity instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the bus field that the parent class declares first, then the fields this activity
    // declares. Because of this, busProvider.get() is called twice per injection.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.userDao = userDaoProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * The static setters fill one field each, reading from the provider they are given rather than
   * from the fields held here.
   */
  public static void injectUserDao(
      UpdateAccountActivity instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectUserSession(
      UpdateAccountActivity instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  public static void injectBus(UpdateAccountActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
