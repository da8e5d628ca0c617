package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Token the payment auth endpoint returns for a card; it pays a top-up or is saved as a method.
 */
@Getter
public class PaymentToken {
    @Expose
    @SerializedName("PaymentToken")
    private String token;
}
