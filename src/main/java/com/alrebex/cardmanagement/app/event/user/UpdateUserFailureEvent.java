/*
 * Holds a Throwable as its BaseEvent payload, handed unchanged to the superclass.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class UpdateUserFailureEvent extends BaseEvent<Throwable> {

  public UpdateUserFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
