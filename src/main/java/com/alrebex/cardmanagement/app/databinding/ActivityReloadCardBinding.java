/*
 * Holds typed references to the reload-card layout's views, so activity code can reach them
 * without findViewById. Instances come only from the inflate and bind factories. These pass the
 * activity_reload_card layout id to DataBindingUtil and cast the result. The subclass maps the
 * views and forwards them to the protected constructor. No variables are declared here, so the
 * view fields are the whole public surface apart from the factories.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

/**
 * Typed view references for the activity_reload_card layout: the card's name and balance, the
 * amount, the chosen saved payment method, and the fields of a new card with its save box.
 */
public abstract class ActivityReloadCardBinding extends ViewDataBinding {
  /**
   * Each field ending in Layout is a TextInputLayout paired by name with a TextInputEditText
   * field, such as amountLayout with amountValue.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountValue;

  /**
   * Plain TextViews for display, unlike the editable inputs.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText expiration;

  @NonNull
  public final TextInputLayout expirationLayout;

  /**
   * The included nav-controls binding. The subclass sets its accept and cancel labels.
   */
  @NonNull
  public final NavControlsBinding navControls;

  /**
   * A TextView, not an input, for the chosen saved payment method.
   */
  @NonNull
  public final TextView paymentMethod;

  /**
   * The box that says whether a newly entered card is saved.
   */
  @NonNull
  public final CheckBox saveCard;

  /**
   * The included toolbar_double binding, tracked as a child like navControls.
   */
  @NonNull
  public final ToolbarDoubleBinding toolbar;

  @NonNull
  public final TextInputEditText zip;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must pass its
   * bindings entries in this same order.
   */
  protected ActivityReloadCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout amountLayout, TextInputEditText amountValue,
      TextView balance, TextView cardName, TextInputEditText cardNumber,
      TextInputLayout cardNumberLayout, TextInputEditText cvv, TextInputLayout cvvLayout,
      TextInputEditText expiration, TextInputLayout expirationLayout,
      NavControlsBinding navControls, TextView paymentMethod, CheckBox saveCard,
      ToolbarDoubleBinding toolbar, TextInputEditText zip, TextInputLayout zipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountValue = amountValue;
    this.balance = balance;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cvv = cvv;
    this.cvvLayout = cvvLayout;
    this.expiration = expiration;
    this.expirationLayout = expirationLayout;
    this.navControls = navControls;
    // This registers navControls as a child binding, so its pending bindings run together with
    // this one's.
    setContainedBinding(this.navControls);
    this.paymentMethod = paymentMethod;
    this.saveCard = saveCard;
    this.toolbar = toolbar;
    // The toolbar is registered as a child in the same way as navControls.
    setContainedBinding(this.toolbar);
    this.zip = zip;
    this.zipLayout = zipLayout;
  }

  @NonNull
  public static ActivityReloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id must match this class, or the cast to ActivityReloadCardBinding fails at
    // runtime.
    return (ActivityReloadCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reload_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReloadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return (ActivityReloadCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reload_card, null, false, component);
  }

  public static ActivityReloadCardBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReloadCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // A view from another layout fails the cast with ClassCastException.
    return (ActivityReloadCardBinding)bind(component, view, R.layout.activity_reload_card);
  }
}
