/*
 * A Dagger members injector for SplashActivity that holds four providers, one for each @Inject
 * field. injectMembers throws on a null instance, runs the base class's bus injection, then
 * assigns bus, userSession, userDao and cardDao by calling get on each provider once. The static
 * inject methods set a single field each and read their provider on every call. None of these
 * methods caches a value, so sharing depends entirely on the providers passed in.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  public SplashActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CardDao> cardDaoProvider) {  this.busProvider = busProvider;  this.userSessionProvider = userSessionProvider;  this.userDaoProvider = userDaoProvider;  this.cardDaoProvider = cardDaoProvider;  }

  public static MembersInjector<SplashActivity> create(
      Provider<Bus> busProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CardDao> cardDaoProvider) {  return new SplashActivity_MembersInjector(busProvider, userSessionProvider, userDaoProvider, cardDaoProvider);  }

  /**
   * The bus is set twice, first by the base class's injector and then directly, each time from
   * busProvider.
   */
  @Override
  public void injectMembers(SplashActivity instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);  instance.bus = busProvider.get();  instance.userSession = userSessionProvider.get();  instance.userDao = userDaoProvider.get();  instance.cardDao = cardDaoProvider.get();  }

  public static void injectBus(SplashActivity instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }

  public static void injectUserSession(SplashActivity instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }

  public static void injectUserDao(SplashActivity instance, Provider<UserDao> userDaoProvider) {  instance.userDao = userDaoProvider.get();  }

  public static void injectCardDao(SplashActivity instance, Provider<CardDao> cardDaoProvider) {  instance.cardDao = cardDaoProvider.get();  }
}
