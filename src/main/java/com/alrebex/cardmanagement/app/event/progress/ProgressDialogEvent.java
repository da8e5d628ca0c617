/*
 * Wraps a ProgressDialogMessage as its BaseEvent payload, given once through the constructor with
 * no other state.
 */
package com.alrebex.cardmanagement.app.event.progress;

import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.event.BaseEvent;

public class ProgressDialogEvent extends BaseEvent<ProgressDialogMessage> {

  public ProgressDialogEvent(ProgressDialogMessage message) {
    super(message);
  }

}
