/*
 * Contract for responses that report a success flag and a message.
 */
package com.alrebex.cardmanagement.app.dto;

public interface SuccessErrorRS {
    boolean isSuccess();

    String getMessage();
}
