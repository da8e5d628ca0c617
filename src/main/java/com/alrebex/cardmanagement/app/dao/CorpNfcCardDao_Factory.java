/*
 * Builds CorpNfcCardDao instances for Dagger. The constructor stores providers for the bus, user
 * DAO, user session and Realm. Each get() call takes one value from each provider, passes them to
 * the CorpNfcCardDao constructor, and hands the new object to the members injector for any field
 * or method injection before returning it.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.realm.Realm;

import javax.inject.Provider;

public final class CorpNfcCardDao_Factory implements Factory<CorpNfcCardDao> {
  private final MembersInjector<CorpNfcCardDao> corpNfcCardDaoMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Realm> realmProvider;

  public CorpNfcCardDao_Factory(
      MembersInjector<CorpNfcCardDao> corpNfcCardDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.corpNfcCardDaoMembersInjector = corpNfcCardDaoMembersInjector;
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CorpNfcCardDao get() {
    // Nothing here caches the result, so every call constructs a new CorpNfcCardDao; the providers
    // are queried in the constructor's argument order.
    return MembersInjectors.injectMembers(
        corpNfcCardDaoMembersInjector,
        new CorpNfcCardDao(
            busProvider.get(),
            userDaoProvider.get(),
            userSessionProvider.get(),
            realmProvider.get()));
  }

  /**
   * Does the same as the constructor, but returns the factory typed as Factory<CorpNfcCardDao> for
   * the component wiring.
   */
  public static Factory<CorpNfcCardDao> create(
      MembersInjector<CorpNfcCardDao> corpNfcCardDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new CorpNfcCardDao_Factory(
        corpNfcCardDaoMembersInjector,
        busProvider,
        userDaoProvider,
        userSessionProvider,
        realmProvider);
  }
}
