/*
 * Dagger factory for GateDao. It keeps the Realm provider and the members injector, and each get()
 * builds a new GateDao from one Realm taken from the provider, then runs the members injector on
 * it before returning it.
 */
package com.alrebex.cardmanagement.app.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.realm.Realm;

import javax.inject.Provider;

public final class GateDao_Factory implements Factory<GateDao> {
  private final MembersInjector<GateDao> gateDaoMembersInjector;

  private final Provider<Realm> realmProvider;

  public GateDao_Factory(
      MembersInjector<GateDao> gateDaoMembersInjector, Provider<Realm> realmProvider) {
    this.gateDaoMembersInjector = gateDaoMembersInjector;
    this.realmProvider = realmProvider;
  }

  @Override
  public GateDao get() {
    return MembersInjectors.injectMembers(
        gateDaoMembersInjector, new GateDao(realmProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<GateDao> create(
      MembersInjector<GateDao> gateDaoMembersInjector, Provider<Realm> realmProvider) {
    return new GateDao_Factory(gateDaoMembersInjector, realmProvider);
  }
}
