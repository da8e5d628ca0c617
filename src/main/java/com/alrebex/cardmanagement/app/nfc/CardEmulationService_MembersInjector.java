/*
 * Dagger members injector for CardEmulationService that keeps one Provider per injected field.
 * injectMembers takes a value from each provider and assigns it straight to the service's
 * package-private fields, which works because both classes share a package. create is the factory
 * entry point, and each static inject method sets a single field.
 */
package com.alrebex.cardmanagement.app.nfc;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.GateDao;
import com.alrebex.cardmanagement.app.dao.GateReaderDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardEmulationService_MembersInjector
    implements MembersInjector<CardEmulationService> {
  private final Provider<CardDao> cardDaoProvider;

  private final Provider<GateReaderDao> gateReaderDaoProvider;

  private final Provider<GateDao> gateDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  public CardEmulationService_MembersInjector(
      Provider<CardDao> cardDaoProvider,
      Provider<GateReaderDao> gateReaderDaoProvider,
      Provider<GateDao> gateDaoProvider,
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.gateReaderDaoProvider = gateReaderDaoProvider;
    this.gateDaoProvider = gateDaoProvider;
    this.busProvider = busProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<CardEmulationService> create(
      Provider<CardDao> cardDaoProvider,
      Provider<GateReaderDao> gateReaderDaoProvider,
      Provider<GateDao> gateDaoProvider,
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider) {
    return new CardEmulationService_MembersInjector(
        cardDaoProvider, gateReaderDaoProvider, gateDaoProvider, busProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(CardEmulationService instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call; whether that is shared or new
    // depends on the provider's binding.
    instance.cardDao = cardDaoProvider.get();
    instance.gateReaderDao = gateReaderDaoProvider.get();
    instance.gateDao = gateDaoProvider.get();
    instance.bus = busProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Sets only cardDao and leaves the other four fields as they are.
   */
  public static void injectCardDao(
      CardEmulationService instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectGateReaderDao(
      CardEmulationService instance, Provider<GateReaderDao> gateReaderDaoProvider) {
    instance.gateReaderDao = gateReaderDaoProvider.get();
  }

  public static void injectGateDao(
      CardEmulationService instance, Provider<GateDao> gateDaoProvider) {
    instance.gateDao = gateDaoProvider.get();
  }

  public static void injectBus(
      CardEmulationService instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectUserSession(
      CardEmulationService instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }
}
