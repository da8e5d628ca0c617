/*
 * Carries a Throwable as its BaseEvent payload, handed unchanged to the superclass constructor.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class GetCardByIdFailureEvent extends BaseEvent<Throwable> {

  public GetCardByIdFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
