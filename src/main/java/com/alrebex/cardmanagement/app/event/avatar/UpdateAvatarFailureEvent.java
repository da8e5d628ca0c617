/*
 * Event whose payload is the Throwable from a failed avatar update.
 */
package com.alrebex.cardmanagement.app.event.avatar;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class UpdateAvatarFailureEvent extends BaseEvent<Throwable> {
    public UpdateAvatarFailureEvent(Throwable results) {
        super(results);
    }
}
