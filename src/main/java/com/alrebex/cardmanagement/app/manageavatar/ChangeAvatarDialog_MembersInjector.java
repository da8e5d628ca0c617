/*
 * Fills the four injected fields of a ChangeAvatarDialog from their providers. injectMembers sets
 * all four in one call, while each static inject method sets a single field on a given instance.
 * Every injection calls get on the providers again, so whether dialogs share a DAO or an adapter
 * depends on how each provider is bound.
 */
package com.alrebex.cardmanagement.app.manageavatar;

import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAvatarDialog_MembersInjector
    implements MembersInjector<ChangeAvatarDialog> {
  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<AvatarAdapter> adapterProvider;

  private final Provider<UserSession> userSessionProvider;

  public ChangeAvatarDialog_MembersInjector(
      Provider<AvatarDao> avatarDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<AvatarAdapter> adapterProvider,
      Provider<UserSession> userSessionProvider) {
    this.avatarDaoProvider = avatarDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.adapterProvider = adapterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ChangeAvatarDialog> create(
      Provider<AvatarDao> avatarDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<AvatarAdapter> adapterProvider,
      Provider<UserSession> userSessionProvider) {
    return new ChangeAvatarDialog_MembersInjector(
        avatarDaoProvider, cardDaoProvider, adapterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ChangeAvatarDialog instance) {
    // A null dialog fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; none depends on another here, so the order has no
    // effect.
    instance.avatarDao = avatarDaoProvider.get();
    instance.cardDao = cardDaoProvider.get();
    instance.adapter = adapterProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Each static injector reads its provider once and overwrites only its own field, leaving the
   * other three untouched.
   */
  public static void injectAvatarDao(
      ChangeAvatarDialog instance, Provider<AvatarDao> avatarDaoProvider) {
    instance.avatarDao = avatarDaoProvider.get();
  }

  public static void injectCardDao(ChangeAvatarDialog instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectAdapter(
      ChangeAvatarDialog instance, Provider<AvatarAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectUserSession(
      ChangeAvatarDialog instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }
}
