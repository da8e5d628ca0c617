/*
 * Binds payment-method display objects into list rows and tracks a single selection for deletion.
 * Each row gets the selection callback when it is created. On bind, it gets the shared delete-mode
 * flag, its item and a checked listener. Checking a row unchecks every other item and records that
 * row as the method to delete; unchecking it clears the record. Each change is reported to the
 * valid listener, which the activity uses to enable Accept.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.adapter.DataBoundListAdapter;
import com.alrebex.cardmanagement.app.databinding.ItemPaymentMethodBinding;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PaymentMethodsAdapter extends DataBoundListAdapter<PaymentMethodDisplay, ItemPaymentMethodBinding> {

    public interface PaymentSelectedCallback {
        void selected(PaymentMethodDisplay method);
    }

    public interface PaymentDeleteSelected {
        void deletedChecked(boolean checked, PaymentMethodDisplay method);
    }

    public interface PaymentDeleteValid {
        void valid(boolean valid);
    }

    /**
     * One flag shared by every row binding, so changing it updates all rows at once without
     * rebinding them.
     */
    private final ObservableBoolean actionMode = new ObservableBoolean(false);

    private final List<String> methodsToDelete = new ArrayList<>();
    private PaymentSelectedCallback callback;
    private PaymentDeleteValid listener;

    /**
     * Null while no row is checked; the activity's Accept button reads it through
     * getMethodToDelete.
     */
    private PaymentMethodDisplay methodToDelete = null;

    @Inject
    public PaymentMethodsAdapter() {

    }

    public void setCallback(PaymentSelectedCallback callback) {
        this.callback = callback;
    }

    public void setPaymentValidListener(PaymentDeleteValid listener) {
        this.listener = listener;
    }

    @Override
    protected ItemPaymentMethodBinding createBinding(ViewGroup parent) {
        ItemPaymentMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_method,
                parent,
                false);
        // The callback is captured when the row is created, so setCallback must be called before
        // any rows are inflated.
        binding.setCallback(callback);
        return binding;
    }

    @Override
    protected void bind(ItemPaymentMethodBinding binding, PaymentMethodDisplay item) {
        binding.setActionMode(actionMode);
        binding.setMethod(item);
        binding.setCheckedListener((checked, method) -> {
            if (checked) {
                // Delete Mode
                for (PaymentMethodDisplay display : items) {
                    // Items are compared with equals and every other item is unchecked, so at most
                    // one stays selected. For example, checking B after A unchecks A and makes B
                    // the method to delete.
                    if (!display.equals(item)) {
                        display.isChecked.set(false);
                    } else {
                        methodToDelete = item;
                        // The valid listener is called without a null check, so it must be set
                        // before any row can be checked.
                        listener.valid(true);
                    }
                }
            } else {
                // Only the row that holds the record clears it, so unchecking any other row leaves
                // the current choice in place.
                if (item.equals(methodToDelete)) {
                    methodToDelete = null;
                    listener.valid(false);
                }
            }

        });
    }

    /**
     * Changes the shared flag for every row and leaves the chosen method as it is.
     */
    public void actionMode(boolean isActionMode) {
        actionMode.set(isActionMode);
    }

    @Nullable
    public PaymentMethodDisplay getMethodToDelete() {
        return methodToDelete;
    }
}
