/*
 * Carries a single Card as its BaseEvent payload, handed straight to the superclass constructor.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Card;

public class GetCardByIdSuccessEvent extends BaseEvent<Card> {

  public GetCardByIdSuccessEvent(Card card) {
    super(card);
  }
}
