package com.alrebex.cardmanagement.app.util;

/**
 * Called back once something has happened, such as a dialog saving its change.
 */
public interface EventListener {
    void call();
}
