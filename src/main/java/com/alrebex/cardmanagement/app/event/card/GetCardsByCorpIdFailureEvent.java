/*
 * Wraps the Throwable it is given as its BaseEvent payload, with nothing added.
 */
package com.alrebex.cardmanagement.app.event.card;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class GetCardsByCorpIdFailureEvent extends BaseEvent<Throwable> {

    public GetCardsByCorpIdFailureEvent(Throwable e) {
        super(e);
    }

}
