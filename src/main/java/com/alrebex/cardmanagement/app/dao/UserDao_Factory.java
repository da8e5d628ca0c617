/*
 * Supplies UserDao instances for Dagger injection. Each get call pulls a Bus, Retrofit,
 * UserSession and Realm from the stored providers, builds a new UserDao with them, and passes it
 * through the members injector before returning it. The static create method only wraps its five
 * arguments in a new factory.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDao_Factory implements Factory<UserDao> {
  private final MembersInjector<UserDao> userDaoMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Realm> realmProvider;

  public UserDao_Factory(
      MembersInjector<UserDao> userDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.userDaoMembersInjector = userDaoMembersInjector;
    this.busProvider = busProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public UserDao get() {
    // Provider order must match the UserDao constructor: bus, retrofit, session, realm. A new
    // instance is made on every call, and nothing is cached here.
    return MembersInjectors.injectMembers(
        userDaoMembersInjector,
        new UserDao(
            busProvider.get(), retrofitProvider.get(), userSessionProvider.get(), realmProvider.get()));
  }

  public static Factory<UserDao> create(
      MembersInjector<UserDao> userDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new UserDao_Factory(
        userDaoMembersInjector, busProvider, retrofitProvider, userSessionProvider, realmProvider);
  }
}
