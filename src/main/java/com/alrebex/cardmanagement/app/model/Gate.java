/*
 * Stores a gate in Realm, mapped from JSON by Gson, with its card reference, description,
 * quantity, title and list of gate readers. getGateReaderByName searches that list for a reader by
 * name.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collection;

public class Gate extends RealmObject {
    /**
     * Card id as sent in the JSON, kept next to the card link. Neither value is filled in from the
     * other here.
     */
    @SerializedName("CardId")
    @Expose
    private String cardId;

    @Expose
    private Card card;
    @SerializedName("Description")
    @Expose
    private String desc;

    /**
     * Has no SerializedName, so its JSON key is id.
     */
    @PrimaryKey
    @Expose
    private int id;

    @SerializedName("Quantity")
    @Expose
    private long qty;

    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Must be non-null before getGateReaderByName is called, because that method iterates the list
     * directly.
     */
    @SerializedName("GateReaders")
    @Expose
    private RealmList<GateReader> gateReaders;

    public Gate() {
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
     * The Id
     */
    public void setId(int id) {
        this.id = id;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     *
     * @param desc
     * The Description
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     *
     * @return
     * The qty
     */
    public long getQty() {
        return qty;
    }

    /**
     *
     * @param quantity
     * The Quantity
     */
    public void setQty(long quantity) {
        this.qty = quantity;
    }

    /**
     *
     * @return
     * The gateReaders
     */
    public Collection<GateReader> getGateReaders() {
        return gateReaders;
    }

    /**
     *
     * @param gateReaders
     * The gateReaders
     */
    public void setGateReaders(RealmList<GateReader> gateReaders) {
        this.gateReaders = gateReaders;
    }
    /**
     * Scans the list in order and returns the first reader whose name equals the argument. For
     * example, with readers named "A", null and "B", a search for "B" skips the null name and
     * returns the third reader. When nothing matches, or the argument is null, it returns null.
     */
    public GateReader getGateReaderByName(String name) {
        GateReader gateReaderToReturn = null;
        for (GateReader gateReader : gateReaders) {
            if(gateReader.getName() != null){
                if(gateReader.getName().equals(name))
                {
                    gateReaderToReturn = gateReader;
                    break;
                }
            }

        }
        return gateReaderToReturn;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
