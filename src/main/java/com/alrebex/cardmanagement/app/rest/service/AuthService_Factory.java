/*
 * Dagger factory for AuthService that holds one provider per constructor argument and builds an
 * AuthService from their current values whenever get is called.
 */
package com.alrebex.cardmanagement.app.rest.service;

import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthService_Factory implements Factory<AuthService> {
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> daoProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserSession> userSessionProvider;

  public AuthService_Factory(
      Provider<Bus> busProvider,
      Provider<UserDao> daoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider) {
    this.busProvider = busProvider;
    this.daoProvider = daoProvider;
    this.retrofitProvider = retrofitProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthService get() {
    // Keeps no instance, so each call constructs a new AuthService, and with it a new IAuthApi
    // from the Retrofit it receives.
    return new AuthService(
        busProvider.get(),
        daoProvider.get(),
        retrofitProvider.get(),
        userSessionProvider.get());
  }

  public static Factory<AuthService> create(
      Provider<Bus> busProvider,
      Provider<UserDao> daoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<UserSession> userSessionProvider) {
    // Static entry point that wraps the four providers without reading any of them yet.
    return new AuthService_Factory(
        busProvider, daoProvider, retrofitProvider, userSessionProvider);
  }
}
