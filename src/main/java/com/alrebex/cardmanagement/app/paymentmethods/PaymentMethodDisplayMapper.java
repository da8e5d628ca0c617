/*
 * Turns stored payment account records into display objects for the payment-method list. The
 * activity calls mapToDisplay after each account refresh and hands the result to the adapter.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import com.alrebex.cardmanagement.app.model.PaymentAccount;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentMethodDisplayMapper {
    @Inject
    public PaymentMethodDisplayMapper() {
    }

    /**
     * Builds a new list in input order, with one display object per account holding its brand,
     * account, token and id. An empty input gives an empty list.
     */
    public List<PaymentMethodDisplay> mapToDisplay(List<PaymentAccount> accounts) {
        List<PaymentMethodDisplay> display = new ArrayList<>();
        for (PaymentAccount account : accounts) {
            display.add(new PaymentMethodDisplay(
                    account.getBrand(),
                    account.getAccount(),
                    account.getToken(),
                    account.getId()
            ));
        }
        return display;
    }
}
