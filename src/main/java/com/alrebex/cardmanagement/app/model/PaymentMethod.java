/*
 * Carries the card holder, expiry text and card number with an int type code; every field is
 * write-only for Gson and set once through the constructor.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that saves a tokenized card as a payment method.
 */
public class PaymentMethod {
    /**
     * The int is sent as given under "PaymentMethodType"; the caller decides what each value
     * means.
     */
    @Expose(deserialize = false)
    @SerializedName("PaymentMethodType")
    private int paymentMethodType;
    @Expose(deserialize = false)
    @SerializedName("CardHolder")
    private String cardHolder;
    @Expose(deserialize = false)
    @SerializedName("ExpDate")
    private String expDate;
    @Expose(deserialize = false)
    @SerializedName("CardNumber")
    private String cardNumber;

    public PaymentMethod(int paymentMethodType, String cardHolder, String expDate, String cardNumber) {
        this.paymentMethodType = paymentMethodType;
        this.cardHolder = cardHolder;
        this.expDate = expDate;
        this.cardNumber = cardNumber;
    }
}
