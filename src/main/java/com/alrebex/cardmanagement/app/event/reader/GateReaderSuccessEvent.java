/*
 * Carries a Gate as its BaseEvent payload, handed straight to the superclass constructor.
 */
package com.alrebex.cardmanagement.app.event.reader;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Gate;

public class GateReaderSuccessEvent extends BaseEvent<Gate> {

  public GateReaderSuccessEvent(Gate gate) {
    super(gate);
  }
}
