/*
 * Holds a Throwable as its BaseEvent payload and adds no fields or methods of its own.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class UpdateCardFailureEvent extends BaseEvent<Throwable> {

  public UpdateCardFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
