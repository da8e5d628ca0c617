/*
 * Inflates each data-bound layout through DataBindingUtil and checks that it yields its generated
 * binding class with every view and included-binding field set. inflate() applies pending
 * bindings, then walks the binding's public fields by reflection and recurses into included
 * bindings, so a missing id or include fails with the field's name. Two layouts are then driven
 * through an ObservableBoolean: toggling it and executing pending bindings must flip the
 * visibility of the nav controls and the delete box. The payment row must also pass the tapped
 * method to its callback.
 */
package com.alrebex.cardmanagement.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-bound layouts inflate through DataBindingUtil into their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application context in the app's theme lets the layouts resolve their theme
        // attributes while inflating.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private <T extends ViewDataBinding> T inflate(int layout, Class<T> type) throws IllegalAccessException {
        // The layout is inflated with no parent and not attached, so only the layout itself is
        // checked.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertTrue(type.getSimpleName(), type.isInstance(binding));
        // Binding expressions, such as the nav buttons' labels, reach the views only once pending
        // bindings run.
        binding.executePendingBindings();
        assertFieldsSet(binding);
        return type.cast(binding);
    }

    /** Every view field is set, in included bindings too, and the nav buttons carry their labels. */
    private static void assertFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included, which is how generated
        // bindings expose their views.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(field.getType())
                    || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
            if (value instanceof NavControlsBinding) {
                NavControlsBinding nav = (NavControlsBinding) value;
                // Every nav-control include is checked: the cancel label always reads "CANCEL",
                // while the accept label differs per layout and need only be non-empty.
                assertEquals("CANCEL", nav.navCancelBtn.getText().toString());
                assertFalse(nav.navAcceptBtn.getText().toString().isEmpty());
            }
            if (value instanceof ViewDataBinding) {
                // An included binding is checked the same way, to any depth.
                assertFieldsSet((ViewDataBinding) value);
            }
        }
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryFieldSet() throws IllegalAccessException {
        inflate(R.layout.account_create, AccountCreateBinding.class);
        inflate(R.layout.activity_check_email, ActivityCheckEmailBinding.class);
        inflate(R.layout.activity_error, ActivityErrorBinding.class);
        inflate(R.layout.activity_forgot_password, ActivityForgotPasswordBinding.class);
        inflate(R.layout.activity_new_password, ActivityNewPasswordBinding.class);
        inflate(R.layout.change_password, ChangePasswordBinding.class);
        inflate(R.layout.dialog_change_avatar, DialogChangeAvatarBinding.class);
        inflate(R.layout.dialog_manage_cardname, DialogManageCardnameBinding.class);
        inflate(R.layout.dialog_nfc, DialogNfcBinding.class);
        inflate(R.layout.item_avatar, ItemAvatarBinding.class);
        inflate(R.layout.item_payment_method, ItemPaymentMethodBinding.class);
        inflate(R.layout.nav_controls, NavControlsBinding.class);
        inflate(R.layout.toolbar_double, ToolbarDoubleBinding.class);
        inflate(R.layout.update_account, UpdateAccountBinding.class);

        ActivityReloadCardBinding reload = inflate(R.layout.activity_reload_card, ActivityReloadCardBinding.class);
        // The reload screen sets its accept label to "PAY".
        assertEquals("PAY", reload.navControls.navAcceptBtn.getText().toString());

        // The nav controls of the payment-method list show only in delete mode.
        ActivityPaymentMethodsBinding methods = inflate(R.layout.activity_payment_methods, ActivityPaymentMethodsBinding.class);
        ObservableBoolean actionMode = new ObservableBoolean(false);
        // The variable is set after inflating, so bindings must run again before visibility is
        // read.
        methods.setActionMode(actionMode);
        methods.executePendingBindings();
        assertEquals(View.GONE, methods.navControls.getRoot().getVisibility());
        // Setting the observable marks the binding dirty; the change reaches the view only after
        // executePendingBindings.
        actionMode.set(true);
        methods.executePendingBindings();
        assertEquals(View.VISIBLE, methods.navControls.getRoot().getVisibility());
    }

    @Test
    public void paymentMethodRowHandsTappedMethodToCallbackAndShowsBoxOnlyInDeleteMode() {
        ItemPaymentMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_method, null, false);
        PaymentMethodDisplay method = new PaymentMethodDisplay("VISA", "4242", "tok_1", 7);
        List<PaymentMethodDisplay> tapped = new ArrayList<>();
        ObservableBoolean actionMode = new ObservableBoolean(false);
        // The callback is a method reference that records each method passed to it.
        binding.setCallback(tapped::add);
        binding.setMethod(method);
        binding.setActionMode(actionMode);
        binding.executePendingBindings();

        assertEquals("VISA", binding.brand.getText().toString());
        assertEquals("4242", binding.lastFour.getText().toString());
        assertEquals(View.GONE, binding.deleteBox.getVisibility());

        // A click on the row's root hands the bound method object to the callback exactly once.
        binding.getRoot().performClick();
        assertEquals(Collections.singletonList(method), tapped);

        actionMode.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.deleteBox.getVisibility());
    }
}
