/*
 * Stores a product as a Realm object keyed by id, with its title, description, quantity and linked
 * card mapped from JSON through Gson annotations.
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
public class Product extends RealmObject {

    @Expose
    @PrimaryKey
    private int id;


    /**
     * Has no SerializedName, so Gson uses the field name card as the key.
     */
    @Expose
    private Card card;

    @Expose
    @SerializedName("CardId")
    private String cardId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Description")
    private String desc;

    @Expose
    @SerializedName("Quantity")
    private long qty;
}
