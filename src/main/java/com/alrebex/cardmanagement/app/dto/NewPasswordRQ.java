/*
 * Immutable request with an email, a PWCode and a password, which Gson reads and writes as Email,
 * PWCode and Password. All three values are fixed in the constructor.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPasswordRQ {
    @SerializedName("Email")
    @Expose
    private final String email;
    @SerializedName("PWCode")
    @Expose
    private final String pwCode;
    @SerializedName("Password")
    @Expose
    private final String password;

    public NewPasswordRQ(String email, String pwCode, String password) {
        this.email = email;
        this.pwCode = pwCode;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPwCode() {
        return pwCode;
    }

    public String getPassword() {
        return password;
    }
}
