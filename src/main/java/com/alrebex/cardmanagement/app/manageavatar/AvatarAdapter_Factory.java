/*
 * Supplies AvatarAdapter instances to the injection graph. Each get call constructs a new adapter
 * and runs the given members injector on it before returning it. The static create method builds
 * this factory from that injector.
 */
package com.alrebex.cardmanagement.app.manageavatar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AvatarAdapter_Factory implements Factory<AvatarAdapter> {
  private final MembersInjector<AvatarAdapter> avatarAdapterMembersInjector;

  public AvatarAdapter_Factory(MembersInjector<AvatarAdapter> avatarAdapterMembersInjector) {
    this.avatarAdapterMembersInjector = avatarAdapterMembersInjector;
  }

  @Override
  public AvatarAdapter get() {
    return MembersInjectors.injectMembers(
        avatarAdapterMembersInjector, new AvatarAdapter());
  }

  public static Factory<AvatarAdapter> create(
      MembersInjector<AvatarAdapter> avatarAdapterMembersInjector) {
    return new AvatarAdapter_Factory(avatarAdapterMembersInjector);
  }
}
