/*
 * Dagger factory that asks RetrofitModule for the UserSession on each get call and rejects a null
 * result.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideUserSessionFactory implements Factory<UserSession> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideUserSessionFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideUserSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSession> create(RetrofitModule module) {
    return new RetrofitModule_ProvideUserSessionFactory(module);
  }
}
