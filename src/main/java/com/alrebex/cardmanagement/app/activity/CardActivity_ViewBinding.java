/*
 * Connects CardActivity's view fields and listeners to layout views by id, and undoes this in
 * unbind. The constructor looks up every required view, throwing if one is missing or has the
 * wrong type, and assigns it to the activity. It forwards play switch changes to enableNfc and
 * sends reload and refresh clicks, through debouncing listeners, to navigateToReload and
 * onRefresh. The listened-to views are kept in fields so unbind can detach their listeners. A
 * binding can be unbound only once.
 */
package com.alrebex.cardmanagement.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrebex.cardmanagement.app.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View view2131296502;

  private View view2131296491;

  private View view2131296503;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'nickname'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.total_balance, "field 'balance'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.detailsGroup = Utils.findRequiredViewAsType(source, R.id.group_details, "field 'detailsGroup'", Group.class);
    target.switchGroup = Utils.findRequiredViewAsType(source, R.id.group_switch, "field 'switchGroup'", Group.class);
    // The play switch is looked up once as a plain View, kept for unbind, then cast to
    // SwitchCompat for the field.
    view = Utils.findRequiredView(source, R.id.play_switch, "field 'playSwitch' and method 'enableNfc'");
    target.playSwitch = Utils.castView(view, R.id.play_switch, "field 'playSwitch'", SwitchCompat.class);
    view2131296491 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.enableNfc(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.reload, "method 'navigateToReload'");
    view2131296503 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts
    // ReloadCardActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onRefresh'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so CardActivity code that reads them must not run
    // afterwards.
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nickname = null;
    target.balance = null;
    target.icon = null;
    target.detailsGroup = null;
    target.switchGroup = null;
    target.playSwitch = null;

    ((CompoundButton) view2131296491).setOnCheckedChangeListener(null);
    view2131296491 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
