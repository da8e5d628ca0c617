/*
 * Wraps a PaymentMethodDisplay as its BaseEvent payload; unlike the matching failure event it
 * carries no separate methodId.
 */
package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;

public class DeleteAccountSuccessEvent extends BaseEvent<PaymentMethodDisplay> {

  public DeleteAccountSuccessEvent(PaymentMethodDisplay method) {
    super(method);
  }

}
