/*
 * Builds CardAdapter instances. Each get() pulls a CardDao, CorpNfcCardDao, UserSession and Bus
 * from their providers, passes them to the constructor, then runs the members injector on the new
 * adapter.
 */
package com.alrebex.cardmanagement.app.adapter;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardAdapter_Factory implements Factory<CardAdapter> {
  private final MembersInjector<CardAdapter> cardAdapterMembersInjector;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<CorpNfcCardDao> corpNfcCardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Bus> busProvider;

  public CardAdapter_Factory(
      MembersInjector<CardAdapter> cardAdapterMembersInjector,
      Provider<CardDao> cardDaoProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Bus> busProvider) {
    this.cardAdapterMembersInjector = cardAdapterMembersInjector;
    this.cardDaoProvider = cardDaoProvider;
    this.corpNfcCardDaoProvider = corpNfcCardDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CardAdapter get() {
    // Constructor injection happens first, then member injection on the returned object. Every
    // get() produces a new adapter.
    return MembersInjectors.injectMembers(
        cardAdapterMembersInjector,
        new CardAdapter(
            cardDaoProvider.get(),
            corpNfcCardDaoProvider.get(),
            userSessionProvider.get(),
            busProvider.get()));
  }

  /**
   * A static factory that does the same work as the constructor.
   */
  public static Factory<CardAdapter> create(
      MembersInjector<CardAdapter> cardAdapterMembersInjector,
      Provider<CardDao> cardDaoProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Bus> busProvider) {
    return new CardAdapter_Factory(
        cardAdapterMembersInjector,
        cardDaoProvider,
        corpNfcCardDaoProvider,
        userSessionProvider,
        busProvider);
  }
}
