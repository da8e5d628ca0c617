/*
 * Event whose payload is the Throwable from a failed avatar-list request.
 */
package com.alrebex.cardmanagement.app.event.avatar;

import com.alrebex.cardmanagement.app.event.BaseEvent;

public class GetAvatarsFailureEvent extends BaseEvent<Throwable> {
    public GetAvatarsFailureEvent(Throwable results) {
        super(results);
    }
}
