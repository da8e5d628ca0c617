/*
 * Carries a Throwable as its BaseEvent payload with nothing added.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class CreateUserFailureEvent extends BaseEvent<Throwable> {

    public CreateUserFailureEvent(Throwable t) {
        super(t);
    }
}
