/*
 * Builds Retrofit for Dagger by taking Gson from its provider and passing it to
 * RetrofitModule.provideRetrofit on each get; a null result raises NullPointerException.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // gsonProvider.get runs before provideRetrofit, so the Gson provider's own scope decides
    // whether successive Retrofits share one Gson.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider);
  }
}
