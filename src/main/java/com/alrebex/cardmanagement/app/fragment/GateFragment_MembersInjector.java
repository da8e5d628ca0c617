/*
 * Gives a GateFragment its card DAO, user session and list adapter, each taken from its own
 * provider. injectMembers sets all three fields in one pass, and the static helpers set one field
 * each for callers that inject piecemeal.
 */
package com.alrebex.cardmanagement.app.fragment;

import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three providers are fixed at construction and reused by every injectMembers call made on
 * this injector.
 */
public final class GateFragment_MembersInjector implements MembersInjector<GateFragment> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SimpleItemAdapter> adapterProvider;

  public GateFragment_MembersInjector(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider, Provider<SimpleItemAdapter> adapterProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GateFragment> create(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider, Provider<SimpleItemAdapter> adapterProvider) {
      return new GateFragment_MembersInjector(cardDaoProvider, userSessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GateFragment instance) {
    // A null fragment is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order: DAO, then session, then adapter. Each provider's
    // get() runs once for each fragment injected.
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
    // Each injection takes whatever adapter the provider returns, so two fragments share an
    // adapter only if the provider hands out the same instance.
    instance.adapter = adapterProvider.get();
  }

  /**
   * These static helpers do not check the instance for null, unlike injectMembers, so a null
   * fragment causes an exception when its field is set.
   */
  public static void injectCardDao(GateFragment instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(GateFragment instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Replaces only the adapter field; the DAO and session keep their current values.
   */
  public static void injectAdapter(GateFragment instance, Provider<SimpleItemAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
