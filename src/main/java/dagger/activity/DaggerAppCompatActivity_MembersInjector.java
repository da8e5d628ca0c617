/*
 * Sets the bus field of a DaggerAppCompatActivity from a Bus provider. The constructor and create
 * only store the provider; each injectMembers or injectBus call fetches a Bus from it and assigns
 * the field.
 */
package dagger.activity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppCompatActivity_MembersInjector implements MembersInjector<DaggerAppCompatActivity> {
  private final Provider<Bus> busProvider;

  public DaggerAppCompatActivity_MembersInjector(Provider<Bus> busProvider) {  
    this.busProvider = busProvider;
  }

  public static MembersInjector<DaggerAppCompatActivity> create(Provider<Bus> busProvider) {  
      return new DaggerAppCompatActivity_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(DaggerAppCompatActivity instance) {  
    // A null target fails here with a clear message. injectBus below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static void injectBus(DaggerAppCompatActivity instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
