/*
 * Holds typed references for the forgot-password layout: two included bindings, a double toolbar
 * and nav controls, plus an email input layout, its edit text and an instructions label. The
 * constructor registers both includes as contained bindings. The static inflate and bind variants
 * create the binding from R.layout.activity_forgot_password and fill in DataBindingUtil's default
 * component when none is given.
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
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * An included layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarDoubleBinding doubleToolbar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailValue;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final NavControlsBinding navControls;

  protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarDoubleBinding doubleToolbar, TextInputLayout emailLayout,
      TextInputEditText emailValue, TextView instructions, NavControlsBinding navControls) {
    // _localFieldCount is the number of observed fields; the concrete class passes 2, one per
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleToolbar = doubleToolbar;
    // Registers the include as a child, so a rebind it requests is forwarded to this binding.
    setContainedBinding(this.doubleToolbar);
    this.emailLayout = emailLayout;
    this.emailValue = emailValue;
    this.instructions = instructions;
    this.navControls = navControls;
    setContainedBinding(this.navControls);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityForgotPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it.
    return (ActivityForgotPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_forgot_password and casts the result to this
    // type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
