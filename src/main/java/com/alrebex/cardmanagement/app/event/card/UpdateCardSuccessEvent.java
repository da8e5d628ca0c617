/*
 * Wraps one Card as its BaseEvent payload, set only through the constructor.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Card;

public class UpdateCardSuccessEvent extends BaseEvent<Card> {

  public UpdateCardSuccessEvent(Card card) {
    super(card);
  }
}
