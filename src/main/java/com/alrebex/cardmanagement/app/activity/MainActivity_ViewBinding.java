/*
 * A Butter Knife binding for MainActivity. The constructor looks up two text fields and their
 * layouts in the source view and stores them on the target, then routes clicks on three views to
 * createAccount, signIn and forgotPassword. The one-argument constructor uses the window's decor
 * view as the source. unbind reverses this exactly once: it nulls the target's fields and removes
 * each listener.
 */
package com.alrebex.cardmanagement.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrebex.cardmanagement.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can detach the login_new_user listener; the two fields below do the same for
   * button_login and login_forgot_password.
   */
  private View view2131296503;

  private View view2131296502;

  private View view2131296504;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the member in that error.
    target.email = Utils.findRequiredViewAsType(source, R.id.editTextUserName, "field 'email'", TextInputEditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'emailLayout'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.editTextPwd, "field 'password'", TextInputEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.login_new_user, "method 'createAccount'");
    view2131296503 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start
    // createAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'signIn'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'forgotPassword'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.emailLayout = null;
    target.password = null;
    target.passwordLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}
