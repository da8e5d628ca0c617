/*
 * Abstract binding for the update_account form: final references to the five input fields, each
 * paired by name with a TextInputLayout, plus the two nested bindings. A subclass constructor
 * assigns every field once and registers the nested bindings as children. The static factories
 * inflate the layout or bind an existing view through DataBindingUtil and cast the result, with
 * component-less overloads using DataBindingUtil's default component.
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
 * Typed view references for the update_account layout. The toolbar include is named toolBar
 * here; both included bindings are children of this one.
 */
public abstract class UpdateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText displayName;

  @NonNull
  public final TextInputLayout displayNameLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * Nested binding for the accept and cancel controls; UpdateAccountBindingImpl gives it its
   * labels.
   */
  @NonNull
  public final NavControlsBinding navControls;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Nested toolbar binding; named toolBar here, unlike the include field of the dialog bindings.
   */
  @NonNull
  public final ToolbarDoubleBinding toolBar;

  /**
   * Parameters come in alphabetical field order, not layout order; UpdateAccountBindingImpl picks
   * array slots to fit, for example slot 8 for displayName, so any reordering here has to be
   * mirrored there.
   */
  protected UpdateAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText displayName, TextInputLayout displayNameLayout,
      TextInputEditText email, TextInputLayout emailLayout, TextInputEditText firstName,
      TextInputLayout firstNameLayout, TextInputEditText lastName, TextInputLayout lastNameLayout,
      NavControlsBinding navControls, TextInputEditText phone, TextInputLayout phoneLayout,
      ToolbarDoubleBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.displayNameLayout = displayNameLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.navControls = navControls;
    // Registered as a child binding, so its pending bindings run with this one's.
    setContainedBinding(this.navControls);
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.toolBar = toolBar;
    // toolBar gets the same child registration as navControls, after its own assignment.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static UpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id must match this class, or the cast fails at runtime.
    return (UpdateAccountBinding)DataBindingUtil.inflate(inflater, R.layout.update_account, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the root comes back unattached and without parent layout params.
    return (UpdateAccountBinding)DataBindingUtil.inflate(inflater, R.layout.update_account, null, false, component);
  }

  public static UpdateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UpdateAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing update_account root instead of inflating; the returned binding's fields
    // point into that view tree.
    return (UpdateAccountBinding)bind(component, view, R.layout.update_account);
  }
}
