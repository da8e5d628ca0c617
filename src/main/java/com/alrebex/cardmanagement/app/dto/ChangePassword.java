/*
 * Request body holding a new password, sent under the JSON name "Password" and marked for writing
 * only.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassword {
    @Expose(deserialize = false)
    @SerializedName("Password")
    private String password;

    public ChangePassword(String password) {
        this.password = password;
    }
}
