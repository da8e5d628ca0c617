package com.alrebex.cardmanagement.app.dto;

/**
 * The answer to a password reset request: the standard success flag and message.
 */
public class ResetPassRS extends StandardApiRS {
}
