/*
 * Write-only request body built from a Card. It copies the card's corp id, name and account number
 * at construction, so later changes to the Card are not reflected.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alrebex.cardmanagement.app.model.Card;

public class UpdateCardName {
    @Expose(deserialize = false)
    @SerializedName("CorpId")
    private int corpId;
    @Expose(deserialize = false)
    @SerializedName("CardName")
    private String cardName;
    @Expose(deserialize = false)
    @SerializedName("Account")
    private long account;

    public UpdateCardName(Card card) {
        corpId = card.getCorpId();
        cardName = card.getName();
        account = card.getAccountNumber();
    }
}
