/*
 * Holds the server's "Success" flag and "Message" text read from JSON, with Lombok's @Getter
 * supplying the read accessors.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class StandardApiRS implements SuccessErrorRS {
    @Expose
    @SerializedName("Success")
    private boolean success;
    @Expose
    @SerializedName("Message")
    private String message;
}
