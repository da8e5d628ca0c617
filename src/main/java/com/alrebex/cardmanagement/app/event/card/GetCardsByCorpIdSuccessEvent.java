/*
 * Carries a Collection of Card objects as a single BaseEvent payload, passed through the
 * constructor with no other state.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Card;

import java.util.Collection;

public class GetCardsByCorpIdSuccessEvent extends BaseEvent<Collection<Card>> {

    public GetCardsByCorpIdSuccessEvent(Collection<Card> cards) {
        super(cards);
    }

}
