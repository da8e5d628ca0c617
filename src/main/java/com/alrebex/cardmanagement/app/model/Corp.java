/*
 * Stores a corp in Realm, keyed by the CorpID from JSON, together with its name, icon and list of
 * cards. The default NFC card is held in a linked CorpNfcCard, not in Corp itself, so
 * setCorpNfcCardMap must run before getDefaultNfcCard or setDefaultNfcCard is called.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collection;

public class Corp extends RealmObject {
    @SerializedName("CorpID")
    @Expose
    @PrimaryKey
    private int id;
    @SerializedName("CorpName")
    @Expose
    private String name;
    @SerializedName("Icon")
    @Expose
    private String icon;

    /**
     * Has no SerializedName, so its JSON key is the field name cards.
     */
    @Expose
    private RealmList<Card> cards;

    /**
     * Not exposed to Gson; this link carries the corp's default NFC card.
     */
    private CorpNfcCard corpNfcCardMap;


    public Corp() {
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The ID
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     *
     * @param icon
     * The icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     *
     * @return
     * The cards
     */
    public Collection<Card> getCards() {
        return cards;
    }

    /**
     *
     * @param cardList
     * The cards
     */
    public void setCards(RealmList<Card> cardList) {
        this.cards = cardList;
    }


    /**
     * Reads through corpNfcCardMap, which must already be set. When the map holds no card, it
     * returns null.
     */
    public Card getDefaultNfcCard()
    {
        return corpNfcCardMap.getCard();
    }

    /**
     * Changes the card inside the linked CorpNfcCard, so every object that shares that record sees
     * the new default.
     */
    public void setDefaultNfcCard(Card card)
    {
         corpNfcCardMap.setCard(card);
    }

    public void setCorpNfcCardMap(CorpNfcCard corpNfcCardMap) {

        this.corpNfcCardMap = corpNfcCardMap;
    }

    public CorpNfcCard getCorpNfcCardMap() {
        return corpNfcCardMap;
    }
}
