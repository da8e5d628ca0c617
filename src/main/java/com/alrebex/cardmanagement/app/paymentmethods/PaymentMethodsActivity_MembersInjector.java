/*
 * Fills the injected fields of PaymentMethodsActivity from six providers. injectMembers rejects a
 * null activity, runs the superclass's bus injection first, and then takes one instance from each
 * provider for its field. The static inject methods set single fields the same way. Whether a
 * provider's get returns a new or a shared object depends on that provider's binding.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsActivity_MembersInjector implements MembersInjector<PaymentMethodsActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<PaymentMethodsAdapter> adapterProvider;

  private final Provider<PaymentAccountDao> accountDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentMethodDisplayMapper> paymentMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers or
   * an inject method runs.
   */
  public PaymentMethodsActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<PaymentMethodsAdapter> adapterProvider,
      Provider<PaymentAccountDao> accountDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  /**
   * Only forwards to the constructor, with the parameters in the same order.
   */
  public static MembersInjector<PaymentMethodsActivity> create(
      Provider<Bus> busProvider,
      Provider<PaymentMethodsAdapter> adapterProvider,
      Provider<PaymentAccountDao> accountDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {
    return new PaymentMethodsActivity_MembersInjector(
        busProvider,
        adapterProvider,
        accountDaoProvider,
        cardDaoProvider,
        userSessionProvider,
        paymentMapperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsActivity instance) {
    // A null activity throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's fields are filled first from the same bus provider; the activity's own bus
    // field is then set by a separate get call below.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.adapter = adapterProvider.get();
    instance.bus = busProvider.get();
    instance.accountDao = accountDaoProvider.get();
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.paymentMapper = paymentMapperProvider.get();
  }

  /**
   * Each of these setters calls its provider once. They do not check the instance, so passing null
   * throws on the field write.
   */
  public static void injectAdapter(
      PaymentMethodsActivity instance, Provider<PaymentMethodsAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectBus(PaymentMethodsActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectAccountDao(
      PaymentMethodsActivity instance, Provider<PaymentAccountDao> accountDaoProvider) {
    instance.accountDao = accountDaoProvider.get();
  }

  public static void injectCardDao(
      PaymentMethodsActivity instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(
      PaymentMethodsActivity instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  public static void injectPaymentMapper(
      PaymentMethodsActivity instance, Provider<PaymentMethodDisplayMapper> paymentMapperProvider) {
    instance.paymentMapper = paymentMapperProvider.get();
  }
}
