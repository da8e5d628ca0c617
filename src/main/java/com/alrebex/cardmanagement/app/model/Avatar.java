/*
 * Realm-stored avatar keyed by its integer id and holding an image URL. Card links to one and
 * reads its id when it builds serializable copies.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Avatar extends RealmObject {

    @Expose
    @PrimaryKey
    private int Id;

    @Expose
    private String Url;

    public Avatar() {
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
