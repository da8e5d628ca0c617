/*
 * Event whose payload is the Throwable reported for a failed login.
 */
package com.alrebex.cardmanagement.app.event.auth;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class LoginFailureEvent extends BaseEvent<Throwable> {
    public LoginFailureEvent(Throwable results) {
        super(results);
    }
}
