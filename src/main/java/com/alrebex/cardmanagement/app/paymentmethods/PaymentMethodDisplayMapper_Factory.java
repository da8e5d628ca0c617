/*
 * Supplies a new PaymentMethodDisplayMapper on every get call through one enum constant, which
 * create returns; the mapper needs no dependencies.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import dagger.internal.Factory;

public enum  PaymentMethodDisplayMapper_Factory implements Factory<PaymentMethodDisplayMapper> {
    INSTANCE;

    @Override
    public PaymentMethodDisplayMapper get() {
        return new PaymentMethodDisplayMapper();
    }

    public static Factory<PaymentMethodDisplayMapper> create() {
        return INSTANCE;
    }

}
