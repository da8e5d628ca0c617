/*
 * Immutable request carrying an email and a PWCode value, which Gson reads and writes as Email and
 * PWCode. Both values are fixed in the constructor.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPWCodeRQ {
    @SerializedName("Email")
    @Expose
    private final String email;
    @SerializedName("PWCode")
    @Expose
    private final String pwCode;

    public CheckPWCodeRQ(String email, String pwCode) {
        this.email = email;
        this.pwCode = pwCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPwCode() {
        return pwCode;
    }
}
