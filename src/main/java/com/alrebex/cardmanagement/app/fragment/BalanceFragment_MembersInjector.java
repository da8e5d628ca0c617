/*
 * Supplies a BalanceFragment with its card DAO and user session, each taken from its own provider.
 * A fragment receives both through injectMembers, or one at a time through the static helpers.
 */
package com.alrebex.cardmanagement.app.fragment;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  public BalanceFragment_MembersInjector(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BalanceFragment> create(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider) {
      return new BalanceFragment_MembersInjector(cardDaoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, DAO first and then the session; get() may return
    // a fresh or a shared object, depending on how the provider is built.
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Assigns only the one field, leaving the other as it was, and does no null check.
   */
  public static void injectCardDao(BalanceFragment instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(BalanceFragment instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }
}
