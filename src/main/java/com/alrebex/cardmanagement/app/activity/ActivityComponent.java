/*
 * Declares the activity-level Dagger subcomponent that fills the @Inject fields of activities,
 * fragments, dialogs, an adapter view holder and CheckBalance, using the bindings in
 * ActivityModule. Because the component carries the @ContextSingleton scope, each binding with
 * that scope is created once per component instance and shared by every object injected through
 * that instance.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Context;

import com.alrebex.cardmanagement.app.adapter.CorpAdapter;
import com.alrebex.cardmanagement.app.forgotpassword.CheckEmailActivity;
import com.alrebex.cardmanagement.app.forgotpassword.ForgotPasswordActivity;
import com.alrebex.cardmanagement.app.forgotpassword.NewPasswordActivity;
import com.alrebex.cardmanagement.app.fragment.BalanceFragment;
import com.alrebex.cardmanagement.app.fragment.GateFragment;
import com.alrebex.cardmanagement.app.fragment.ProductFragment;
import com.alrebex.cardmanagement.app.manageavatar.ChangeAvatarDialog;
import com.alrebex.cardmanagement.app.managecardname.ManageCardNameDialog;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsActivity;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.alrebex.cardmanagement.app.util.ContextSingleton;

import dagger.Subcomponent;

import javax.inject.Named;

@ContextSingleton
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {
    // Exposes the Context bound under the qualifier "activity"; a caller must use this exact name,
    // since an unqualified Context is a different binding.
    @Named("activity")
    Context context();

    // Each inject method sets the @Inject fields of the object passed in. Dagger picks the method
    // by the declared parameter type, so a subclass needs its own method here, or only the fields
    // of the declared type get set.
    void inject(CardActivity cardActivity);

    void inject(CardListActivity cardListActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(CreateAccountActivity createAccountActivity);

    void inject(HomeActivity homeActivity);

    void inject(MainActivity mainActivity);

    void inject(ReloadCardActivity reloadCardActivity);

    void inject(SplashActivity splashActivity);

    void inject(UpdateAccountActivity updateAccountActivity);

    // The view holder is injected through this activity-scoped component, so it receives the same
    // @ContextSingleton objects as the activity that owns the list.
    void inject(CorpAdapter.ViewHolder corpViewHolder);

    void inject(CheckEmailActivity checkEmailActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(NewPasswordActivity newPasswordActivity);

    void inject(BalanceFragment fragment);

    void inject(GateFragment gateFragment);

    void inject(ProductFragment productFragment);

    void inject(ChangeAvatarDialog dialog);

    void inject(ManageCardNameDialog managedCardNameDialog);

    void inject(PaymentMethodsActivity paymentMethodsActivity);

    void inject(CheckBalance checkBalance);
}
