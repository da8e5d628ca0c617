/*
 * Supplies CorpDao instances to Dagger from a members injector and six providers, one per
 * constructor argument. get() takes a fresh value from each provider, builds a new CorpDao in
 * constructor order, runs the members injector on it and returns the result. create is a static
 * shortcut to the constructor.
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

public final class CorpDao_Factory implements Factory<CorpDao> {
  private final MembersInjector<CorpDao> corpDaoMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<CorpNfcCardDao> corpNfcCardDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Realm> realmProvider;

  public CorpDao_Factory(
      MembersInjector<CorpDao> corpDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.corpDaoMembersInjector = corpDaoMembersInjector;
    this.busProvider = busProvider;
    this.corpNfcCardDaoProvider = corpNfcCardDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CorpDao get() {
    // Every call returns a new CorpDao, built from whatever each provider yields at that moment.
    return MembersInjectors.injectMembers(
        corpDaoMembersInjector,
        new CorpDao(
            busProvider.get(),
            corpNfcCardDaoProvider.get(),
            userDaoProvider.get(),
            retrofitProvider.get(),
            userSessionProvider.get(),
            realmProvider.get()));
  }

  public static Factory<CorpDao> create(
      MembersInjector<CorpDao> corpDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new CorpDao_Factory(
        corpDaoMembersInjector,
        busProvider,
        corpNfcCardDaoProvider,
        userDaoProvider,
        retrofitProvider,
        userSessionProvider,
        realmProvider);
  }
}
