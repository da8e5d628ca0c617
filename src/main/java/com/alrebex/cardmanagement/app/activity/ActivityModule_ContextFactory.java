/*
 * A Dagger factory that calls ActivityModule.context() on every get without caching, and throws a
 * NullPointerException with the given message when that returns null, because the provides method
 * is not @Nullable.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }
}
