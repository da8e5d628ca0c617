/*
 * Exposes typed references for the new-password layout: a password field and a confirmation field,
 * each with its input layout, a reset message label, and two included bindings for the toolbar and
 * nav controls. The constructor stores what a concrete subclass maps from the view tree and
 * registers the two includes as children. The static inflate and bind variants produce a binding
 * from R.layout.activity_new_password. Calls that pass no component use DataBindingUtil's default
 * one.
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

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  /**
   * Included binding for the navigation buttons; the constructor registers it as a child.
   */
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
  public final TextView resetMessage;

  /**
   * The toolbar include, also held as a binding rather than as a view.
   */
  @NonNull
  public final ToolbarDoubleBinding toolBarContainer;

  protected ActivityNewPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavControlsBinding navControls, TextInputEditText passwordConfirm,
      TextInputLayout passwordConfirmLayout, TextInputEditText passwordOne,
      TextInputLayout passwordOneLayout, TextView resetMessage,
      ToolbarDoubleBinding toolBarContainer) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navControls = navControls;
    // Making the include a child forwards any rebind it requests to this binding.
    setContainedBinding(this.navControls);
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordOne = passwordOne;
    this.passwordOneLayout = passwordOneLayout;
    this.resetMessage = resetMessage;
    this.toolBarContainer = toolBarContainer;
    // The toolbar include is registered the same way.
    setContainedBinding(this.toolBarContainer);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNewPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent and no attaching, so the caller must place the root view.
    return (ActivityNewPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from activity_new_password and casts the result.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
