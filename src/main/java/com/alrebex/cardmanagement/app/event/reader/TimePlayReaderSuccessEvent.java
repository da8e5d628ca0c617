/*
 * Carries a Card as its BaseEvent payload, handed straight to the superclass constructor with
 * nothing added.
 */
package com.alrebex.cardmanagement.app.event.reader;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Card;

public class TimePlayReaderSuccessEvent extends BaseEvent<Card> {

  public TimePlayReaderSuccessEvent(Card card) {
    super(card);
  }
}
