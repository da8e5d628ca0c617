/*
 * Wraps a CorpNfcCard as the payload of a BaseEvent, passing it straight to the superclass
 * constructor.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;

public class CorpNfcCardMapUpdatedEvent extends BaseEvent<CorpNfcCard> {

  public CorpNfcCardMapUpdatedEvent(CorpNfcCard corpNfcCard) {
    super(corpNfcCard);
  }
}
