/*
 * Builds SimpleItemAdapter instances for Dagger: each get call creates a new adapter with its
 * no-argument constructor, then hands it to the stored members injector so its injected fields are
 * filled before it is returned.
 */
package com.alrebex.cardmanagement.app.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleItemAdapter_Factory implements Factory<SimpleItemAdapter> {
  private final MembersInjector<SimpleItemAdapter> simpleItemAdapterMembersInjector;

  public SimpleItemAdapter_Factory(MembersInjector<SimpleItemAdapter> simpleItemAdapterMembersInjector) {
    this.simpleItemAdapterMembersInjector = simpleItemAdapterMembersInjector;
  }

  @Override
  public SimpleItemAdapter get() {
    return MembersInjectors.injectMembers(simpleItemAdapterMembersInjector, new SimpleItemAdapter());
  }

  public static Factory<SimpleItemAdapter> create(MembersInjector<SimpleItemAdapter> simpleItemAdapterMembersInjector) {
    return new SimpleItemAdapter_Factory(simpleItemAdapterMembersInjector);
  }
}
