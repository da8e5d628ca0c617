/*
 * Injects ForgotPasswordActivity's fields from two stored Providers, asking them again on each
 * injection. injectMembers throws NullPointerException for a null instance, sets the bus via
 * DaggerAppCompatActivity's injector, then assigns userDao from userDaoProvider.get(); create is a
 * static factory for the same object, and injectUserDao sets userDao alone.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
    return new ForgotPasswordActivity_MembersInjector(busProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass bus injection comes first, then this class's userDao field.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.userDao = userDaoProvider.get();
  }

  public static void injectUserDao(ForgotPasswordActivity instance,
      Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
