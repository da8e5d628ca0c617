/*
 * Holds a Throwable as its BaseEvent payload, handed unchanged to the superclass.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class ChangePasswordFailureEvent extends BaseEvent<Throwable> {

  public ChangePasswordFailureEvent(Throwable throwable) {
    super(throwable);
  }
}
