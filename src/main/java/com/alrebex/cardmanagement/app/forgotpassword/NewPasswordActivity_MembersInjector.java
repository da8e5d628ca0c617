/*
 * Injects a NewPasswordActivity's dependencies from two providers: the event bus goes through the
 * superclass's injector helper, and the user DAO is assigned directly to the activity's field.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  public NewPasswordActivity_MembersInjector(Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(Provider<Bus> busProvider, Provider<UserDao> userDaoProvider) {
      return new NewPasswordActivity_MembersInjector(busProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // A null instance stops injection before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is handled by the superclass's own injector helper, which receives the provider
    // itself and not a value fetched here.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only the DAO field and leaves the bus alone; unlike injectMembers, it does not check for
   * a null instance.
   */
  public static void injectUserDao(NewPasswordActivity instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
