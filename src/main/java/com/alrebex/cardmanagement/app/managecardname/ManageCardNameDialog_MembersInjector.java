/*
 * Sets a ManageCardNameDialog's cardDao and userSession from their providers. injectMembers first
 * rejects a null dialog with a NullPointerException and then fills both fields. Each static inject
 * method fills one field on a given instance.
 */
package com.alrebex.cardmanagement.app.managecardname;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCardNameDialog_MembersInjector
    implements MembersInjector<ManageCardNameDialog> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  public ManageCardNameDialog_MembersInjector(
      Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ManageCardNameDialog> create(
      Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider) {
    return new ManageCardNameDialog_MembersInjector(cardDaoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ManageCardNameDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers again, so what the dialog receives depends on
    // each provider's binding, not on earlier injections.
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Overwrites only cardDao; userSession keeps whatever it held.
   */
  public static void injectCardDao(
      ManageCardNameDialog instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(
      ManageCardNameDialog instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }
}
