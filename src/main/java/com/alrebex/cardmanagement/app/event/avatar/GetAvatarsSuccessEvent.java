/*
 * Event whose payload is the Collection of Avatar objects obtained when fetching avatars succeeds.
 */
package com.alrebex.cardmanagement.app.event.avatar;

import com.alrebex.cardmanagement.app.event.BaseEvent;
import com.alrebex.cardmanagement.app.model.Avatar;

import java.util.Collection;

public class GetAvatarsSuccessEvent extends BaseEvent<Collection<Avatar>> {
    public GetAvatarsSuccessEvent(Collection<Avatar> results) {
        super(results);
    }
}
