/*
 * Gives a ProductFragment its card DAO, user session and list adapter, each from its own provider.
 * injectMembers checks for null and sets all three fields, while the static helpers assign one
 * field each without that check.
 */
package com.alrebex.cardmanagement.app.fragment;

import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are set once in the constructor; the same three serve every fragment passed to
 * this injector.
 */
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SimpleItemAdapter> adapterProvider;

  public ProductFragment_MembersInjector(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider, Provider<SimpleItemAdapter> adapterProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<CardDao> cardDaoProvider, Provider<UserSession> userSessionProvider, Provider<SimpleItemAdapter> adapterProvider) {
      return new ProductFragment_MembersInjector(cardDaoProvider, userSessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // A null fragment is rejected at once, before any provider creates a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is DAO, session, adapter, and each get() is called once per fragment; whether the
    // values are new or shared is up to the providers.
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
    // The adapter comes from its provider alone, so fragments share one only if that provider
    // returns the same instance each time.
    instance.adapter = adapterProvider.get();
  }

  /**
   * The static helpers assign a single field and do not check the fragment for null, so a null
   * instance fails with an exception when its field is set.
   */
  public static void injectCardDao(ProductFragment instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(ProductFragment instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Replaces only the adapter, leaving the DAO and session fields as they were.
   */
  public static void injectAdapter(ProductFragment instance, Provider<SimpleItemAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
