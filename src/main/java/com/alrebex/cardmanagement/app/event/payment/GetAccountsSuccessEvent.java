/*
 * Carries a Collection of PaymentAccount objects as its BaseEvent payload, handed to the
 * superclass through the constructor.
 */
package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.PaymentAccount;

import java.util.Collection;

public class GetAccountsSuccessEvent extends BaseEvent<Collection<PaymentAccount>> {

  public GetAccountsSuccessEvent(Collection<PaymentAccount> methods) {
    super(methods);
  }

}
