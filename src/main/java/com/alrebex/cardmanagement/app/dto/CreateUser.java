/*
 * Realm-stored holder of a User together with password and QrCode values. Only password and QrCode
 * carry @Expose, so Gson filtering on it leaves user out of the JSON.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alrebex.cardmanagement.app.model.User;

import io.realm.RealmObject;

public class CreateUser extends RealmObject {
    @Expose(deserialize = false)
    @SerializedName("password")
    private String password;
    @Expose(deserialize = false)
    @SerializedName("QrCode")
    private String qrCode;
    private User user;

    /**
     * Realm needs a no-argument constructor. This one starts with a new empty User, so getUser
     * does not return null.
     */
    public CreateUser() {
        this.user = new User();
    }

    public CreateUser(User user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public User getUser() {
        return user;
    }
}
