/*
 * Creates AvatarDao objects for Dagger by pulling the bus, Retrofit, session and Realm from their
 * providers on each get call, constructing the DAO, then running the members injector on it. The
 * static create method only wraps its five arguments in a new factory.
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

public final class AvatarDao_Factory implements Factory<AvatarDao> {
  private final MembersInjector<AvatarDao> avatarDaoMembersInjector;
  private final Provider<Bus> busProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Realm> realmProvider;

  public AvatarDao_Factory(
      MembersInjector<AvatarDao> avatarDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.avatarDaoMembersInjector = avatarDaoMembersInjector;
    this.busProvider = busProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AvatarDao get() {
    // Providers are read on every call, so whether the DAO shares a Realm or bus with others
    // depends on how those providers are scoped; constructor injection runs first, field injection
    // after.
    return MembersInjectors.injectMembers(
        avatarDaoMembersInjector,
        new AvatarDao(
            busProvider.get(),
            retrofitProvider.get(),
            userSessionProvider.get(),
            realmProvider.get()));
  }

  public static Factory<AvatarDao> create(
      MembersInjector<AvatarDao> avatarDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new AvatarDao_Factory(
        avatarDaoMembersInjector,
        busProvider,
        retrofitProvider,
        userSessionProvider,
        realmProvider);
  }
}
