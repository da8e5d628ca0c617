/*
 * Carries a Throwable as its BaseEvent payload and nothing else.
 */
package com.alrebex.cardmanagement.app.event.corp;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class GetCorpsFailureEvent extends BaseEvent<Throwable> {

    public GetCorpsFailureEvent(Throwable e) {
        super(e);
    }

}
