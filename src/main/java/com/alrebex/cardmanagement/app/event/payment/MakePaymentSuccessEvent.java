package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;

/**
 * Success result of a payment; the payload is the card's new cash balance.
 */
public class MakePaymentSuccessEvent extends BaseEvent<String> {

  public MakePaymentSuccessEvent(String cash) {
    super(cash);
  }
}
