/*
 * Fills CorpAdapter.ViewHolder's avatarDao and userSession fields from providers. The holder calls
 * this through the activity component from its constructor.
 */
package com.alrebex.cardmanagement.app.adapter;

import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorpAdapter_ViewHolder_MembersInjector
    implements MembersInjector<CorpAdapter.ViewHolder> {
  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  public CorpAdapter_ViewHolder_MembersInjector(
      Provider<AvatarDao> avatarDaoProvider, Provider<UserSession> userSessionProvider) {
    this.avatarDaoProvider = avatarDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<CorpAdapter.ViewHolder> create(
      Provider<AvatarDao> avatarDaoProvider, Provider<UserSession> userSessionProvider) {
    return new CorpAdapter_ViewHolder_MembersInjector(avatarDaoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(CorpAdapter.ViewHolder instance) {
    // Rejects a null holder before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, in the order avatarDao then userSession.
    instance.avatarDao = avatarDaoProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * The static setters fill one field each, using the provider they are given.
   */
  public static void injectAvatarDao(
      CorpAdapter.ViewHolder instance, Provider<AvatarDao> avatarDaoProvider) {
    instance.avatarDao = avatarDaoProvider.get();
  }

  public static void injectUserSession(
      CorpAdapter.ViewHolder instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }
}
