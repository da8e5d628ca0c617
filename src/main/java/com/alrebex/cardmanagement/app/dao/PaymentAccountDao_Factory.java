/*
 * Dagger factory for PaymentAccountDao. It stores providers for the bus, user DAO, Retrofit, user
 * session and Realm along with a members injector. Each get() pulls one value from every provider,
 * constructs a new PaymentAccountDao in the constructor's argument order and runs the members
 * injector on it before returning it. The Retrofit value is used only inside the DAO's
 * constructor, which builds its API client from it.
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

public final class PaymentAccountDao_Factory implements Factory<PaymentAccountDao> {
  private final MembersInjector<PaymentAccountDao> paymentAccountDaoMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Realm> realmProvider;

  public PaymentAccountDao_Factory(
      MembersInjector<PaymentAccountDao> paymentAccountDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    this.paymentAccountDaoMembersInjector = paymentAccountDaoMembersInjector;
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public PaymentAccountDao get() {
    // No instance is cached here: every call takes fresh values from all five providers and builds
    // a new DAO, which creates its own REST client.
    return MembersInjectors.injectMembers(
        paymentAccountDaoMembersInjector,
        new PaymentAccountDao(
            busProvider.get(),
            userDaoProvider.get(),
            retrofitProvider.get(),
            userSessionProvider.get(),
            realmProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and the five providers in a new factory, typed as
   * Factory<PaymentAccountDao>.
   */
  public static Factory<PaymentAccountDao> create(
      MembersInjector<PaymentAccountDao> paymentAccountDaoMembersInjector,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Realm> realmProvider) {
    return new PaymentAccountDao_Factory(
        paymentAccountDaoMembersInjector,
        busProvider,
        userDaoProvider,
        retrofitProvider,
        userSessionProvider,
        realmProvider);
  }
}
