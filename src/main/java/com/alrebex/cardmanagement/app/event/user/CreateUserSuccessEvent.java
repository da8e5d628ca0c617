/*
 * Carries a User as its BaseEvent payload, passed straight to the superclass constructor.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.User;

public class CreateUserSuccessEvent extends BaseEvent<User> {

    public CreateUserSuccessEvent(User user) {
        super(user);
    }
}
