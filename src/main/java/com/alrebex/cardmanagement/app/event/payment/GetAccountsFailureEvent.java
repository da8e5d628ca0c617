/*
 * Carries a Throwable as its BaseEvent payload, passed unchanged to the superclass.
 */
package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class GetAccountsFailureEvent extends BaseEvent<Throwable> {

  public GetAccountsFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
