/*
 * Event whose payload is the Avatar returned when an avatar update succeeds.
 */
package com.alrebex.cardmanagement.app.event.avatar;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Avatar;

public class UpdateAvatarSuccessEvent extends BaseEvent<Avatar> {
    public UpdateAvatarSuccessEvent(Avatar results) {
        super(results);
    }
}
