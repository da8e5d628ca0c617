package com.alrebex.cardmanagement.app.nfc;

import android.os.Handler;

public class MessagePasser {

    private static MessagePasser instance = new MessagePasser();

    private String lastGameName = "";
    private String accountBalance = "0.00";
    private String siteID = "0000";
    private String accNumber = "0000000000000000";
    private String encNumber = "00000000000000000000";
    private Handler handler = null;

    public static MessagePasser getInstance() {
        return instance;
    }

    /**
     * @return name of the last game
     */
    public String getLastGameName() {
        return lastGameName;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setLastGameName(String lastGameName) {
        this.lastGameName = lastGameName;
    }

    /**
     * @return string of the account balance
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    /**
     * @return the stored account number
     */
    public String getAccNumber() {
        return accNumber;
    }

    /**
     * Sets the stored account number.
     * @param accNumber the account number
     */
    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getEncNumber() {
        return encNumber;
    }

    public void setEncNumber(String encNumber) {
        this.encNumber = encNumber;
    }

    /**
     * @return the handler set via {@link #setHandler(Handler)}
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Sets the handler used to send messages.
     * @param handler the handler to store
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
