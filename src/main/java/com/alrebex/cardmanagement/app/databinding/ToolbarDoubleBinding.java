/*
 * Abstract binding for the toolbar_double layout with final references to its two Toolbar views
 * and no nested bindings. A subclass constructor assigns them once. The static factories either
 * inflate the layout through DataBindingUtil or bind an existing view, casting the result to this
 * type; overloads without a component pass DataBindingUtil's default one.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;

/**
 * Generated accessors for toolbar_double: the main toolbar, which screens install as the
 * support action bar, and the sub toolbar below it that carries the screen title.
 */
public abstract class ToolbarDoubleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarDoubleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar subToolbar, Toolbar toolbar) {
    // Parameter order is subToolbar then toolbar; ToolbarDoubleBindingImpl passes its slots 2 and
    // 1 to match, so a swap must be made on both sides.
    super(_bindingComponent, _root, _localFieldCount);
    this.subToolbar = subToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Included layouts are bound by their parent; this is for inflating the bar on its own.
    return (ToolbarDoubleBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_double, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return (ToolbarDoubleBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_double, null, false, component);
  }

  public static ToolbarDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarDoubleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already a toolbar_double root rather than inflating one.
    return (ToolbarDoubleBinding)bind(component, view, R.layout.toolbar_double);
  }
}
