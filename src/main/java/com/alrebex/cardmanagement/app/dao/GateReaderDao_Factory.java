/*
 * Dagger factory for GateReaderDao. It holds a Realm provider and a members injector; each get()
 * asks the provider for a Realm, constructs a new GateReaderDao with it, and passes that object
 * through the injector before returning it.
 */
package com.alrebex.cardmanagement.app.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.realm.Realm;

import javax.inject.Provider;

public final class GateReaderDao_Factory implements Factory<GateReaderDao> {
  private final MembersInjector<GateReaderDao> gateReaderDaoMembersInjector;

  private final Provider<Realm> realmProvider;

  public GateReaderDao_Factory(
      MembersInjector<GateReaderDao> gateReaderDaoMembersInjector, Provider<Realm> realmProvider) {
    this.gateReaderDaoMembersInjector = gateReaderDaoMembersInjector;
    this.realmProvider = realmProvider;
  }

  @Override
  public GateReaderDao get() {
    // No caching happens here, so each call yields a distinct GateReaderDao instance.
    return MembersInjectors.injectMembers(
        gateReaderDaoMembersInjector, new GateReaderDao(realmProvider.get()));
  }

  public static Factory<GateReaderDao> create(
      MembersInjector<GateReaderDao> gateReaderDaoMembersInjector, Provider<Realm> realmProvider) {
    return new GateReaderDao_Factory(gateReaderDaoMembersInjector, realmProvider);
  }
}
