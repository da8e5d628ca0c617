package com.alrebex.cardmanagement.app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the activity component: one instance per activity context.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextSingleton {
}
