/*
 * Carries a payment method's brand, last four digits, token and id between Android components as a
 * Parcelable, plus an observable checked flag for data binding.
 */
package com.alrebex.cardmanagement.app.model;

import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodDisplay implements Parcelable {

    /**
     * Starts unchecked and is left out of equals and hashCode, so toggling it changes neither
     * equality nor the hash.
     */
    public final ObservableBoolean isChecked = new ObservableBoolean(false);

    private final String brand;

    private final String lastFour;

    private final String token;

    private final int id;

    public PaymentMethodDisplay(String brand, String lastFour, String token, int id) {
        this.brand = brand;
        this.lastFour = lastFour;
        this.token = token;
        this.id = id;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: checked flag as 1 or 0, then
     * brand, lastFour, token and id; changing one order without the other mixes up the fields.
     */
    protected PaymentMethodDisplay(Parcel in) {
        this.isChecked.set(in.readInt() == 1);
        this.brand = in.readString();
        this.lastFour = in.readString();
        this.token = in.readString();
        this.id = in.readInt();
    }

    public String getBrand() {
        return brand;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getToken() {
        return token;
    }

    public int getId() {
        return id;
    }


    public static final Creator<PaymentMethodDisplay> CREATOR = new Creator<PaymentMethodDisplay>() {
        @Override
        public PaymentMethodDisplay createFromParcel(Parcel in) {
            return new PaymentMethodDisplay(in);
        }

        @Override
        public PaymentMethodDisplay[] newArray(int size) {
            return new PaymentMethodDisplay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; the checked state is written as an int, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isChecked.get() ? 1 : 0);
        dest.writeString(this.brand);
        dest.writeString(this.lastFour);
        dest.writeString(this.token);
        dest.writeInt(this.id);
    }

    /**
     * Compares id and the three strings, treating two nulls as equal; objects of any other class
     * never match because of the exact class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentMethodDisplay that = (PaymentMethodDisplay) o;

        if (id != that.id) return false;
        if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
        if (lastFour != null ? !lastFour.equals(that.lastFour) : that.lastFour != null)
            return false;
        return token != null ? token.equals(that.token) : that.token == null;

    }

    /**
     * Folds brand, lastFour, token and id together with the multiplier 31, counting null strings
     * as 0, over the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (lastFour != null ? lastFour.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + id;
        return result;
    }
}
