/*
 * Supplies CardDao instances to Dagger from a members injector and eight providers, one per
 * constructor argument. Each get() call takes a fresh value from every provider, builds a new
 * CardDao with them in constructor order, then runs the members injector on that object and
 * returns the result. create is a static shortcut that only calls the constructor.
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

public final class CardDao_Factory implements Factory<CardDao> {
  /**
   * Applied to each new CardDao after construction, in get().
   */
  private final MembersInjector<CardDao> cardDaoMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<CorpDao> corpDaoProvider;

  private final Provider<CorpNfcCardDao> corpNfcCardDaoProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Realm> realmProvider;

  public CardDao_Factory(
      MembersInjector<CardDao> cardDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.cardDaoMembersInjector = cardDaoMembersInjector;
    this.busProvider = busProvider;
    this.corpDaoProvider = corpDaoProvider;
    this.corpNfcCardDaoProvider = corpNfcCardDaoProvider;
    this.avatarDaoProvider = avatarDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CardDao get() {
    // A new CardDao is built on every call, so any sharing of instances depends on the providers
    // and on how this factory is wired.
    return MembersInjectors.injectMembers(
        cardDaoMembersInjector,
        new CardDao(
            busProvider.get(),
            corpDaoProvider.get(),
            corpNfcCardDaoProvider.get(),
            avatarDaoProvider.get(),
            userDaoProvider.get(),
            retrofitProvider.get(),
            userSessionProvider.get(),
            realmProvider.get()));
  }

  public static Factory<CardDao> create(
      MembersInjector<CardDao> cardDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new CardDao_Factory(
        cardDaoMembersInjector,
        busProvider,
        corpDaoProvider,
        corpNfcCardDaoProvider,
        avatarDaoProvider,
        userDaoProvider,
        retrofitProvider,
        userSessionProvider,
        realmProvider);
  }
}
