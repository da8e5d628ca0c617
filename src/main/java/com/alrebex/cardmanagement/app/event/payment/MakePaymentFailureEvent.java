/*
 * Holds a Throwable as its BaseEvent payload, passed through the constructor unchanged.
 */
package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class MakePaymentFailureEvent extends BaseEvent<Throwable> {

  public MakePaymentFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
