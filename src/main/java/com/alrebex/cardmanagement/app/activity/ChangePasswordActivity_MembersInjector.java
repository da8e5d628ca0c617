/*
 * Fills the three @Inject fields of ChangePasswordActivity from their Providers. injectMembers
 * rejects a null target, runs the base class injector for its bus, and then assigns the activity's
 * own bus, session and DAO. busProvider.get() is called once in each of the first two steps. The
 * static helpers each set one field without a null check.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserDao> userDaoProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<Bus> busProvider, Provider<UserSession> userSessionProvider, Provider<UserDao> userDaoProvider) {
    this.busProvider = busProvider;
    this.userSessionProvider = userSessionProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<Bus> busProvider, Provider<UserSession> userSessionProvider, Provider<UserDao> userDaoProvider) {
    return new ChangePasswordActivity_MembersInjector(busProvider, userSessionProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectBus(ChangePasswordActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectUserSession(ChangePasswordActivity instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  public static void injectUserDao(ChangePasswordActivity instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
