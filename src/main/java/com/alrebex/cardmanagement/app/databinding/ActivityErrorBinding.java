/*
 * Declares typed view references for the activity_error layout, along with static entry points
 * that create a binding for it, either by inflating the layout or by attaching to a view that is
 * already inflated. Every inflate variant ends in DataBindingUtil.inflate with
 * R.layout.activity_error and casts the result. Each bind variant ends in the inherited bind with
 * the same layout id.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final MaterialButton diffCardBtn;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final ImageView imageView3;

  /**
   * Held as a plain View rather than as an included binding, so it exposes no bindings of its own.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialButton tryAgainBtn;

  @NonNull
  public final TextView warningMsg;

  /**
   * Subclasses hand in the views they mapped; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group btnGroup, MaterialButton diffCardBtn, MaterialButton dismissBtn, ImageView imageView3,
      View toolbar, MaterialButton tryAgainBtn, TextView warningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.diffCardBtn = diffCardBtn;
    this.dismissBtn = dismissBtn;
    this.imageView3 = imageView3;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
    this.warningMsg = warningMsg;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityErrorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ActivityErrorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_error; the inherited bind's result is cast to
    // this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
