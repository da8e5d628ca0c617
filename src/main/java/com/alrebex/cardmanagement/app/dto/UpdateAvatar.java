/*
 * Write-only request body linking an avatar id to a card identified by CorpId and AccountNumber.
 * The fields are set once in the constructor and have no getters.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAvatar {
    @Expose(deserialize = false)
    @SerializedName("CorpId")
    private int corpId;
    @Expose(deserialize = false)
    @SerializedName("CardAvatarId")
    private int avatarId;
    @Expose(deserialize = false)
    @SerializedName("AccountNumber")
    private long accountNumber;

    public UpdateAvatar(int corpId, int avatarId, long accountNumber) {
        this.corpId = corpId;
        this.avatarId = avatarId;
        this.accountNumber = accountNumber;
    }
}
