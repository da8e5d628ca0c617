/*
 * Dagger factory for ProductDao. Each get() takes one Realm from the stored provider, constructs a
 * new ProductDao with it, and passes the object through the members injector before returning it.
 */
package com.alrebex.cardmanagement.app.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProductDao_Factory implements Factory<ProductDao> {
  private final MembersInjector<ProductDao> productDaoMembersInjector;

  private final Provider<Realm> realmProvider;

  public ProductDao_Factory(
      MembersInjector<ProductDao> productDaoMembersInjector, Provider<Realm> realmProvider) {
    this.productDaoMembersInjector = productDaoMembersInjector;
    this.realmProvider = realmProvider;
  }

  @Override
  public ProductDao get() {
    return MembersInjectors.injectMembers(
        productDaoMembersInjector, new ProductDao(realmProvider.get()));
  }

  public static Factory<ProductDao> create(
      MembersInjector<ProductDao> productDaoMembersInjector, Provider<Realm> realmProvider) {
    // Static entry point that wraps the two arguments in a new factory.
    return new ProductDao_Factory(productDaoMembersInjector, realmProvider);
  }
}
