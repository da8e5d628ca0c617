package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;

/**
 * Success result of a payment; the payload is the payment nonce string.
 */
public class MakePaymentSuccessEvent extends BaseEvent<String> {

  public MakePaymentSuccessEvent(String paymentNonce) {
    super(paymentNonce);
  }
}
