/*
 * Declares the view binding for the account_create layout. It holds final references to the first
 * name, last name, display name, email, phone and two password fields with their input layouts,
 * plus included toolbar and nav-control bindings. The constructor only stores the views that a
 * concrete subclass has already located, and it links the two included bindings to this one. The
 * static inflate and bind overloads all use R.layout.account_create, and the overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;

public abstract class AccountCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText displayName;

  @NonNull
  public final TextInputLayout displayNameLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameValue;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameValue;

  @NonNull
  public final NavControlsBinding navControls;

  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextInputEditText passwordOne;

  @NonNull
  public final TextInputLayout passwordOneLayout;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ToolbarDoubleBinding toolbar;

  /**
   * The views arrive already located and cast; localFieldCount is handed to the base class as the
   * number of observed fields it tracks.
   */
  protected AccountCreateBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextInputEditText displayName, TextInputLayout displayNameLayout,
      TextInputEditText email, TextInputLayout emailLayout, TextInputLayout firstNameLayout,
      TextInputEditText firstNameValue, TextInputLayout lastNameLayout,
      TextInputEditText lastNameValue, NavControlsBinding navControls,
      TextInputEditText passwordConfirm, TextInputLayout passwordConfirmLayout,
      TextInputEditText passwordOne, TextInputLayout passwordOneLayout, TextInputEditText phone,
      TextInputLayout phoneLayout, ToolbarDoubleBinding toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.displayName = displayName;
    this.displayNameLayout = displayNameLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.firstNameValue = firstNameValue;
    this.lastNameLayout = lastNameLayout;
    this.lastNameValue = lastNameValue;
    this.navControls = navControls;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.navControls);
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordOne = passwordOne;
    this.passwordOneLayout = passwordOneLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    // Same link for the toolbar binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // root view itself.
    return DataBindingUtil.<AccountCreateBinding>inflate(inflater, R.layout.account_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root gets no layout params from a container and must be
    // added by the caller.
    return DataBindingUtil.<AccountCreateBinding>inflate(inflater, R.layout.account_create, null, false, bindingComponent);
  }

  public static AccountCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountCreateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated account_create layout; the result is cast to this
    // type.
    return (AccountCreateBinding)bind(bindingComponent, view, R.layout.account_create);
  }
}
