/*
 * Realm record, keyed by an int id, that ties one card, one corp and one user together. Corp reads
 * and replaces its default NFC card through this record. It has no Gson annotations, so Gson does
 * not map it when Expose is enforced.
 */
package com.alrebex.cardmanagement.app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CorpNfcCard extends RealmObject {

    @PrimaryKey
    private int id;

    private Card card;
    private Corp corp;
    private User user;



    public CorpNfcCard() {
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Corp getCorp() {
        return corp;
    }

    public void setCorp(Corp corp) {
        this.corp = corp;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }
}
