/*
 * Stores one payment method as a Realm object whose fields map to JSON keys through Gson
 * annotations, and turns accounts into labels made of brand and account joined by a space.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PaymentAccount extends RealmObject {
    public PaymentAccount() {
    }

    /**
     * Sets brand, account and the GA_GlobalUser string only; id, globalUserId and token keep their
     * defaults of 0 and null.
     */
    public PaymentAccount(String brand, String account, String globalUserName) {
        this.brand = brand;
        this.account = account;
        this.globalUSer = globalUserName;
    }

    @SerializedName("PaymentMethodID")
    @Expose
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("PaymentBrand")
    private String brand;

    @Expose
    @SerializedName("PaymentAccount")
    private String account;

    @Expose
    @SerializedName("GlobalUserID")
    private int globalUserId;

    @Expose
    @SerializedName("PaymentToken")
    private String token;

    @Expose
    @SerializedName("GA_GlobalUser")
    private String globalUSer;



    public String getAccountNameString() {
        return getBrand() + " " + getAccount();
    }


    /**
     * Returns an empty list for null input, otherwise one label per account in input order; for
     * example, brand Visa with account 1234 gives Visa 1234.
     */
    public static List<String> getAccountNamesList(List<PaymentAccount> accounts) {
        List<String> list = new ArrayList<>();

        if (accounts == null) {
            return list;
        }

        for (PaymentAccount paymentAccount : accounts) {
            list.add(paymentAccount.getAccountNameString());
        }

        return list;
    }
}
