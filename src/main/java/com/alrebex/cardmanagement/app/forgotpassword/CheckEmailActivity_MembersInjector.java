/*
 * Injects CheckEmailActivity's fields from two stored Providers, asking them again on every
 * injection. injectMembers throws NullPointerException for a null instance, sets the bus through
 * the superclass injector, then assigns userDao from userDaoProvider.get(). create is a static
 * factory for the same object, and injectUserDao sets userDao alone.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CheckEmailActivity_MembersInjector implements MembersInjector<CheckEmailActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  public CheckEmailActivity_MembersInjector(Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<CheckEmailActivity> create(
      Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
    return new CheckEmailActivity_MembersInjector(busProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(CheckEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's bus is set before this class's own userDao field.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.userDao = userDaoProvider.get();
  }

  public static void injectUserDao(CheckEmailActivity instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
