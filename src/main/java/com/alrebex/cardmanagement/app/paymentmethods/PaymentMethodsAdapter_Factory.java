/*
 * Builds a new PaymentMethodsAdapter on each get call and passes it through the stored members
 * injector before returning it. The adapter's constructor takes no arguments, so any further field
 * setup comes only from that injector.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentMethodsAdapter_Factory implements Factory<PaymentMethodsAdapter> {
  private final MembersInjector<PaymentMethodsAdapter> paymentMethodsAdapterMembersInjector;

  /**
   * Stores the injector, which is applied to every adapter that get creates; create only wraps it
   * in a new factory.
   */
  public PaymentMethodsAdapter_Factory(
      MembersInjector<PaymentMethodsAdapter> paymentMethodsAdapterMembersInjector) {
    this.paymentMethodsAdapterMembersInjector = paymentMethodsAdapterMembersInjector;
  }

  @Override
  public PaymentMethodsAdapter get() {
    return MembersInjectors.injectMembers(
        paymentMethodsAdapterMembersInjector, new PaymentMethodsAdapter());
  }

  public static Factory<PaymentMethodsAdapter> create(
      MembersInjector<PaymentMethodsAdapter> paymentMethodsAdapterMembersInjector) {
    return new PaymentMethodsAdapter_Factory(paymentMethodsAdapterMembersInjector);
  }
}
