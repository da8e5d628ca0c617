/*
 * Base for events that carry a single payload in the public results field.
 */
package com.alrebex.cardmanagement.app.event;

public abstract class BaseEvent<T> {
    public T results;

    public BaseEvent(T results) {
        this.results = results;
    }
}
