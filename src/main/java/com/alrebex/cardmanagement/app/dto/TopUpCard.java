/*
 * Write-only request body for topping up a card. The account number, CorpID, Amount and
 * PaymentToken go to JSON under those names.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TopUpCard {
    @Expose(deserialize = false)
    @SerializedName("Account")
    private long accountNumber;
    @Expose(deserialize = false)
    @SerializedName("CorpID")
    private int corpId;
    /**
     * BigDecimal keeps the amount exact, and Gson writes it as a JSON number, so 12.50 stays
     * 12.50.
     */
    @Expose(deserialize = false)
    @SerializedName("Amount")
    private BigDecimal amount;
    @Expose(deserialize = false)
    @SerializedName("PaymentToken")
    private String token;

    public TopUpCard(long accountNumber, int corpId, BigDecimal amount, String token) {
        this.accountNumber = accountNumber;
        this.corpId = corpId;
        this.amount = amount;
        this.token = token;
    }
}
