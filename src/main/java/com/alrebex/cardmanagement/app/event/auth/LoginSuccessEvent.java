/*
 * Event whose payload is the User returned by a successful login.
 */
package com.alrebex.cardmanagement.app.event.auth;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.User;

public class LoginSuccessEvent extends BaseEvent<User> {

    public LoginSuccessEvent(User results) {
        super(results);
    }

}
