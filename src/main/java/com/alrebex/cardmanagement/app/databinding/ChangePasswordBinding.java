/*
 * Gives activity code typed access to the change-password layout. The static inflate and bind
 * overloads pass the change_password layout id to DataBindingUtil. They use the default component
 * when none is supplied and cast the result to this type. The subclass locates the views and hands
 * them to the protected constructor.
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

/**
 * Generated accessors for change_password: the new password and its confirmation, each in its
 * own input layout, with the toolbar and nav controls as nested bindings.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  /**
   * The nav-controls include. Its labels are set by the subclass on a full rebind.
   */
  @NonNull
  public final NavControlsBinding navControls;

  /**
   * The second entry, paired with passwordConfirmLayout. passwordOne and passwordOneLayout form
   * the first pair.
   */
  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextInputEditText passwordOne;

  @NonNull
  public final TextInputLayout passwordOneLayout;

  /**
   * The toolbar_double include, registered as a child like navControls.
   */
  @NonNull
  public final ToolbarDoubleBinding toolBarContainer;

  /**
   * Parameters follow alphabetical field order, so the subclass must match it when unpacking its
   * bindings array.
   */
  protected ChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavControlsBinding navControls, TextInputEditText passwordConfirm,
      TextInputLayout passwordConfirmLayout, TextInputEditText passwordOne,
      TextInputLayout passwordOneLayout, ToolbarDoubleBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navControls = navControls;
    // Registering the included binding ties its rebinds and lifecycle owner to this one.
    setContainedBinding(this.navControls);
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordOne = passwordOne;
    this.passwordOneLayout = passwordOneLayout;
    this.toolBarContainer = toolBarContainer;
    // Without this call the toolbar would not follow this binding's rebinds.
    setContainedBinding(this.toolBarContainer);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while change_password generates this binding class.
    return (ChangePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view.
    return (ChangePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.change_password, null, false, component);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // A view from another layout fails the cast with ClassCastException.
    return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
  }
}
