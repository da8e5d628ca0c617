/*
 * Abstract binding for the dialog_nfc layout with typed references to the message text and the
 * cancel button, and no nested bindings, so nothing is registered as a child. A subclass
 * constructor assigns the two fields once. Callers obtain an instance through the static
 * factories, where each overload without a component uses DataBindingUtil's default component and
 * the layout-specific ones cast DataBindingUtil's result to this type.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

/**
 * Generated accessors for dialog_nfc: the message telling the user to hold the phone to the
 * reader, and the cancel button.
 */
public abstract class DialogNfcBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nfcCancel;

  @NonNull
  public final TextView nfcMessage;

  protected DialogNfcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton nfcCancel, TextView nfcMessage) {
    // Both fields are plain views, so this only stores them after the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.nfcCancel = nfcCancel;
    this.nfcMessage = nfcMessage;
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated root is
    // added to it.
    return (DialogNfcBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is not attached; the dialog hands it to its builder.
    return (DialogNfcBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_nfc, null, false, component);
  }

  public static DialogNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNfcBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated dialog_nfc root instead of inflating a new one.
    return (DialogNfcBinding)bind(component, view, R.layout.dialog_nfc);
  }
}
