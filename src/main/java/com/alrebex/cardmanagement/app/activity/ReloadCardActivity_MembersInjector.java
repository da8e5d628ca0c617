/*
 * A Dagger members injector that fills ReloadCardActivity's five @Inject fields from the providers
 * it receives at construction. injectMembers rejects a null instance, lets the base class's
 * injector set its bus first, then calls get on each provider once, in field order. Whether a
 * field gets a shared or a new object depends on the provider handed in. The static inject methods
 * each set one field from its provider, for callers that inject fields one at a time.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodDisplayMapper;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReloadCardActivity_MembersInjector implements MembersInjector<ReloadCardActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<PaymentAccountDao> paymentAccountDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentMethodDisplayMapper> paymentMapperProvider;

  public ReloadCardActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<PaymentAccountDao> paymentAccountDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {  this.busProvider = busProvider;  this.cardDaoProvider = cardDaoProvider;  this.paymentAccountDaoProvider = paymentAccountDaoProvider;  this.userSessionProvider = userSessionProvider;  this.paymentMapperProvider = paymentMapperProvider;  }

  public static MembersInjector<ReloadCardActivity> create(
      Provider<Bus> busProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<PaymentAccountDao> paymentAccountDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {  return new ReloadCardActivity_MembersInjector(busProvider, cardDaoProvider, paymentAccountDaoProvider, userSessionProvider, paymentMapperProvider);  }

  /**
   * The base injector runs before this class's own fields are assigned, so the bus field is filled
   * from busProvider in both steps.
   */
  @Override
  public void injectMembers(ReloadCardActivity instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);  instance.bus = busProvider.get();  instance.cardDao = cardDaoProvider.get();  instance.paymentAccountDao = paymentAccountDaoProvider.get();  instance.userSession = userSessionProvider.get();  instance.paymentMapper = paymentMapperProvider.get();  }

  /**
   * Each static helper calls get on its provider at the moment it runs, so two calls can yield two
   * instances from an unscoped provider.
   */
  public static void injectBus(ReloadCardActivity instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }

  public static void injectCardDao(ReloadCardActivity instance, Provider<CardDao> cardDaoProvider) {  instance.cardDao = cardDaoProvider.get();  }

  public static void injectPaymentAccountDao(ReloadCardActivity instance, Provider<PaymentAccountDao> paymentAccountDaoProvider) {  instance.paymentAccountDao = paymentAccountDaoProvider.get();  }

  public static void injectUserSession(ReloadCardActivity instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }

  public static void injectPaymentMapper(ReloadCardActivity instance, Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {  instance.paymentMapper = paymentMapperProvider.get();  }
}
