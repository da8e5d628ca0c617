/*
 * Request body for adding a card. The four constructor values are written to JSON under the names
 * Account, CorpId, CardName and CardAvatarId.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCard {
    @Expose(deserialize = false)
    @SerializedName("Account")
    private long accountNumber;
    @Expose(deserialize = false)
    @SerializedName("CorpId")
    private int corpId;
    @Expose(deserialize = false)
    @SerializedName("CardName")
    private String cardName;
    @Expose(deserialize = false)
    @SerializedName("CardAvatarId")
    private int avatarId;

    public AddCard(long accountNumber, int corpId, String cardName, int avatarId) {
        this.accountNumber = accountNumber;
        this.corpId = corpId;
        this.cardName = cardName;
        this.avatarId = avatarId;
    }
}
