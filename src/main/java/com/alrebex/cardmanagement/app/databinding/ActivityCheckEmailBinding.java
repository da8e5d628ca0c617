/*
 * Declares the view binding for the activity_check_email layout. It holds a code field with its
 * input layout, instruction, receive and try texts, a try button, and included double-toolbar and
 * nav-control bindings. The constructor stores views provided by a concrete subclass and links
 * both included bindings to this one so their rebinds go through it. The static overloads inflate
 * or bind R.layout.activity_check_email, using the default component when none is passed.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

public abstract class ActivityCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeValue;

  @NonNull
  public final ToolbarDoubleBinding doubleToolbar;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final NavControlsBinding navControls;

  @NonNull
  public final TextView recieveText;

  @NonNull
  public final MaterialButton tryBtn;

  @NonNull
  public final TextView tryText;

  protected ActivityCheckEmailBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextInputLayout codeLayout, TextInputEditText codeValue,
      ToolbarDoubleBinding doubleToolbar, TextView instructions, NavControlsBinding navControls,
      TextView recieveText, MaterialButton tryBtn, TextView tryText) {
    super(bindingComponent, root_, localFieldCount);
    this.codeLayout = codeLayout;
    this.codeValue = codeValue;
    this.doubleToolbar = doubleToolbar;
    // Linked right after assignment, as navControls is below; these are the only two nested
    // bindings this layout holds.
    setContainedBinding(this.doubleToolbar);
    this.instructions = instructions;
    this.navControls = navControls;
    setContainedBinding(this.navControls);
    this.recieveText = recieveText;
    this.tryBtn = tryBtn;
    this.tryText = tryText;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The caller's parent and attach flag go straight to the inflater; with attachToRoot true, the
    // inflated root is added to the parent at once.
    return DataBindingUtil.<ActivityCheckEmailBinding>inflate(inflater, R.layout.activity_check_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller must add the root view, and it gets no layout params from a container.
    return DataBindingUtil.<ActivityCheckEmailBinding>inflate(inflater, R.layout.activity_check_email, null, false, bindingComponent);
  }

  public static ActivityCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view that is the root of an inflated activity_check_email layout; the result
    // is cast to this type.
    return (ActivityCheckEmailBinding)bind(bindingComponent, view, R.layout.activity_check_email);
  }
}
