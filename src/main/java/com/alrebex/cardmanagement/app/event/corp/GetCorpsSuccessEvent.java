/*
 * Carries a Collection of Corp objects as its BaseEvent payload, given once through the
 * constructor with nothing else added.
 */
package com.alrebex.cardmanagement.app.event.corp;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Corp;

import java.util.Collection;

public class GetCorpsSuccessEvent extends BaseEvent<Collection<Corp>> {

    public GetCorpsSuccessEvent(Collection<Corp> corps) {
        super(corps);
    }

}
