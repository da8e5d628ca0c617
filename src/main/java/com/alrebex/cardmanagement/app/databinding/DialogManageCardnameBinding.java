/*
 * Abstract binding for the dialog_manage_cardname layout, holding final references to the name
 * field and the two nested bindings, which a subclass constructor such as
 * DialogManageCardnameBindingImpl assigns once. Each factory overload that omits a component
 * forwards to its sibling with DataBindingUtil's default component. Every path ends in a
 * DataBindingUtil inflate or a bind call keyed on this layout, whose result is cast to this type.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;

/**
 * Generated accessors for dialog_manage_cardname: the card name field between the included
 * toolbar (named include) and the nav controls.
 */
public abstract class DialogManageCardnameBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarDoubleBinding include;

  @NonNull
  public final TextInputEditText nameValue;

  @NonNull
  public final NavControlsBinding navControls;

  protected DialogManageCardnameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarDoubleBinding include, TextInputEditText nameValue,
      NavControlsBinding navControls) {
    // nameValue is a plain view and is only stored; the two nested bindings are also registered as
    // children, each after its field is assigned, since setContainedBinding reads the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.nameValue = nameValue;
    this.navControls = navControls;
    setContainedBinding(this.navControls);
  }

  @NonNull
  public static DialogManageCardnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogManageCardnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This inflates dialog_manage_cardname, and the cast requires that layout to generate this
    // class.
    return (DialogManageCardnameBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_manage_cardname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageCardnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogManageCardnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is returned unattached and without parent layout
    // params.
    return (DialogManageCardnameBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_manage_cardname, null, false, component);
  }

  public static DialogManageCardnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageCardnameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; it is expected to be the root of
    // dialog_manage_cardname.
    return (DialogManageCardnameBinding)bind(component, view, R.layout.dialog_manage_cardname);
  }
}
