/*
 * Fills CheckBalance's cardDao, bus and userSession from their providers, calling each provider's
 * get once per injection. injectMembers refuses a null activity with NullPointerException. The
 * static per-field methods set one field each without that check, so a null activity there fails
 * on the assignment instead.
 */
package com.alrebex.cardmanagement.app.scanner;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckBalance_MembersInjector implements MembersInjector<CheckBalance> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  public CheckBalance_MembersInjector(
      Provider<CardDao> cardDaoProvider,
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider) {  this.cardDaoProvider = cardDaoProvider;  this.busProvider = busProvider;  this.userSessionProvider = userSessionProvider;  }

  /**
   * Same as the constructor, but typed as a MembersInjector for callers.
   */
  public static MembersInjector<CheckBalance> create(
      Provider<CardDao> cardDaoProvider,
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider) {  return new CheckBalance_MembersInjector(cardDaoProvider, busProvider, userSessionProvider);  }

  /**
   * Fields are set in the order cardDao, bus, userSession; if a provider throws, the fields before
   * it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(CheckBalance instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  instance.cardDao = cardDaoProvider.get();  instance.bus = busProvider.get();  instance.userSession = userSessionProvider.get();  }

  public static void injectCardDao(CheckBalance instance, Provider<CardDao> cardDaoProvider) {  instance.cardDao = cardDaoProvider.get();  }

  public static void injectBus(CheckBalance instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }

  public static void injectUserSession(CheckBalance instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }
}
