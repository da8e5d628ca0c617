/*
 * Dagger injector for CardReaderActivity. injectMembers first calls the base
 * DaggerAppCompatActivity injector's injectBus, then assigns this class's own bus field from the
 * same provider. The static injectBus sets only that field.
 */
package com.alrebex.cardmanagement.app.nfc;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardReaderActivity_MembersInjector
    implements MembersInjector<CardReaderActivity> {
  private final Provider<Bus> busProvider;

  public CardReaderActivity_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<CardReaderActivity> create(Provider<Bus> busProvider) {
    return new CardReaderActivity_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(CardReaderActivity instance) {
    // A null target fails here before either provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
  }

  public static void injectBus(CardReaderActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
