/*
 * Supplies a Realm to Dagger by asking the module for one built from the provided Context, and
 * rejects a null result.
 */
package com.alrebex.cardmanagement.app.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmModule module;
  private final Provider<Context> contextProvider;

  public RealmModule_ProvideRealmFactory(RealmModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context and calls provideRealm on every get without caching; a null return throws
   * NullPointerException with the given message.
   */
  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
        module.provideRealm(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(RealmModule module, Provider<Context> contextProvider) {
    return new RealmModule_ProvideRealmFactory(module, contextProvider);
  }
}
