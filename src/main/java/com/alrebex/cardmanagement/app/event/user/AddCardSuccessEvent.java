/*
 * Wraps one Card as its BaseEvent payload, passed straight to the superclass constructor.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Card;

public class AddCardSuccessEvent extends BaseEvent<Card> {

  public AddCardSuccessEvent(Card card) {
    super(card);
  }
}
