/*
 * Stores a user's token, email, names, display name, phone number and id as a Realm object, with
 * each field mapped to a capitalized JSON key through Gson.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class User extends RealmObject {

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("DisplayName")
    private String displayName;

    /**
     * Primary key for the stored user, read from the JSON key Id.
     */
    @Expose
    @PrimaryKey
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
}
