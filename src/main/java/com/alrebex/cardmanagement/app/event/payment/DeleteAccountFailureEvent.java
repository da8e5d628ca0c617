/*
 * Carries a Throwable as its BaseEvent payload together with an int methodId, fixed at
 * construction and read back through getMethodId.
 */
package com.alrebex.cardmanagement.app.event.payment;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class DeleteAccountFailureEvent extends BaseEvent<Throwable> {
  private final int methodId;

  public DeleteAccountFailureEvent(Throwable throwable, int methodId) {
    super(throwable);
    this.methodId = methodId;
  }

  public int getMethodId() {
    return methodId;
  }
}
