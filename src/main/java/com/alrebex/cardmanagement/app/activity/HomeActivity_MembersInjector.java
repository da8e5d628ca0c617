/*
 * Implements Dagger member injection for HomeActivity, copying values from six providers into its
 * fields. A component builds it with create() and calls injectMembers() for each new activity. The
 * bus provider serves both the DaggerAppCompatActivity base injection and HomeActivity's own bus
 * field. The static inject methods each set one field for callers that inject fields one at a
 * time.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Reason:
 * Considering the code is generated, warnings can be ignored
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is stored unchanged, and get() is called only during injection. No value is
   * cached here.
   */
  private final Provider<Bus> busProvider;

  private final Provider<CorpDao> corpDaoProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Argument order must match create() and the field types, because the component passes the
   * providers by position.
   */
  public HomeActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider) {  this.busProvider = busProvider;  this.corpDaoProvider = corpDaoProvider;  this.authServiceProvider = authServiceProvider;  this.avatarDaoProvider = avatarDaoProvider;  this.cardDaoProvider = cardDaoProvider;  this.userSessionProvider = userSessionProvider;  }

  public static MembersInjector<HomeActivity> create(
      Provider<Bus> busProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider) {  return new HomeActivity_MembersInjector(busProvider, corpDaoProvider, authServiceProvider, avatarDaoProvider, cardDaoProvider, userSessionProvider);  }

  /**
   * Throws NullPointerException for a null instance before any provider is called. Base class
   * injection runs first, then the six subclass fields in declaration order. busProvider.get() is
   * reached twice, once through the base injector and once for instance.bus. A provider that
   * throws leaves the fields before it already set.
   */
  @Override
  public void injectMembers(HomeActivity instance) {  if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  }  DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);  instance.corpDao = corpDaoProvider.get();  instance.authService = authServiceProvider.get();  instance.avatarDao = avatarDaoProvider.get();  instance.cardDao = cardDaoProvider.get();  instance.userSession = userSessionProvider.get();  instance.bus = busProvider.get();  }

  /**
   * Sets only corpDao. Each static method that follows works the same way for its own single field
   * and calls its provider once.
   */
  @SuppressWarnings("squid:S2245")
  public static void injectCorpDao(HomeActivity instance, Provider<CorpDao> corpDaoProvider) {  instance.corpDao = corpDaoProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectAuthService(HomeActivity instance, Provider<AuthService> authServiceProvider) {  instance.authService = authServiceProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectAvatarDao(HomeActivity instance, Provider<AvatarDao> avatarDaoProvider) {  instance.avatarDao = avatarDaoProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectCardDao(HomeActivity instance, Provider<CardDao> cardDaoProvider) {  instance.cardDao = cardDaoProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectUserSession(HomeActivity instance, Provider<UserSession> userSessionProvider) {  instance.userSession = userSessionProvider.get();  }

  @SuppressWarnings("squid:S2245")
  public static void injectBus(HomeActivity instance, Provider<Bus> busProvider) {  instance.bus = busProvider.get();  }
}
