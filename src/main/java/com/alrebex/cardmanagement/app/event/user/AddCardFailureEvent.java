/*
 * Carries a Throwable as its BaseEvent payload and adds nothing else.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class AddCardFailureEvent extends BaseEvent<Throwable> {

  public AddCardFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
