/*
 * Request body for a new payment account. Account, Expiration, CVV, Zip and Amount are written to
 * JSON, with the expiration Date turned into a four-digit month-year string both in the
 * constructor and in setExpiration.
 */
package com.alrebex.cardmanagement.app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewPaymentAccount {

    @Expose(deserialize = false)
    @SerializedName("Amount")
    private int amount=0;

    @Expose(deserialize = false)
    @SerializedName("Account")
    private String account;
    @Expose(deserialize = false)
    @SerializedName("Expiration")
    private String expiration;
    @Expose(deserialize = false)
    @SerializedName("CVV")
    private String CVV;
    @Expose(deserialize = false)
    @SerializedName("Zip")
    private String zip;

    private static final String EXPIRE_DATE_FORMAT = "MMyy";
    private final SimpleDateFormat sdf = new SimpleDateFormat(EXPIRE_DATE_FORMAT, Locale.US);

    public NewPaymentAccount(String account, Date expiration, String CVV, String zip) {
        this.account = account;
        // The MMyy pattern gives a two-digit month followed by a two-digit year, so month 9 of a
        // year ending in 31 gives "0931". Locale.US keeps the digits ASCII.
        this.expiration = sdf.format(expiration);
        this.CVV = CVV;
        this.zip = zip;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(Date expiration) {
        this.expiration = sdf.format(expiration);
    }

    public String getCVV() {
        return CVV;
    }

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
