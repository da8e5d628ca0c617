/*
 * Links BalanceFragment's four TextView fields to the views in an inflated layout, and clears them
 * again on unbind. After one unbind, a second call fails.
 */
package com.alrebex.cardmanagement.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrebex.cardmanagement.app.R;

public class BalanceFragment_ViewBinding implements Unbinder {
  private BalanceFragment target;

  @UiThread
  public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has a different type.
    target.bonusCash = Utils.findRequiredViewAsType(source, R.id.bonus_cash_value, "field 'bonusCash'", TextView.class);
    target.bonusTokens = Utils.findRequiredViewAsType(source, R.id.bonus_tokens_value, "field 'bonusTokens'", TextView.class);
    target.tokens = Utils.findRequiredViewAsType(source, R.id.tokens_value, "field 'tokens'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points_value, "field 'points'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceFragment target = this.target;
    // A second unbind fails, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding keeps no link to the
    // fragment afterward.
    this.target = null;

    target.bonusCash = null;
    target.bonusTokens = null;
    target.tokens = null;
    target.points = null;
  }
}
