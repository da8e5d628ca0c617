/*
 * Abstract binding for the dialog_change_avatar layout that holds final references to the recycler
 * and to the two nested bindings, assigned once by a subclass constructor such as
 * DialogChangeAvatarBindingImpl. Instances come only from the static factories. Each overload
 * without a component forwards to its sibling with DataBindingUtil's default component, and every
 * path ends in a DataBindingUtil inflate or a bind call keyed on R.layout.dialog_change_avatar,
 * whose result is cast to this type.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;

/**
 * Generated accessors for dialog_change_avatar: the avatar grid between the included toolbar
 * (named include) and the nav controls.
 */
public abstract class DialogChangeAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final ToolbarDoubleBinding include;

  @NonNull
  public final NavControlsBinding navControls;

  protected DialogChangeAvatarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView avatarRecycler, ToolbarDoubleBinding include,
      NavControlsBinding navControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRecycler = avatarRecycler;
    this.include = include;
    // The toolbar include keeps the default id "include", hence the field name.
    setContainedBinding(this.include);
    this.navControls = navControls;
    // navControls is assigned before it is registered, because setContainedBinding reads the
    // field; both nested bindings end up as children of this one.
    setContainedBinding(this.navControls);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Per LayoutInflater, root only supplies layout params when attachToRoot is false; the cast
   * relies on this layout id mapping to a subclass of this type.
   */
  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogChangeAvatarBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_change_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent; the dialog fragment passes its container instead.
    return (DialogChangeAvatarBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_change_avatar, null, false, component);
  }

  public static DialogChangeAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated rather than inflating one; it is expected to be the root
   * of dialog_change_avatar.
   */
  public static DialogChangeAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogChangeAvatarBinding)bind(component, view, R.layout.dialog_change_avatar);
  }
}
