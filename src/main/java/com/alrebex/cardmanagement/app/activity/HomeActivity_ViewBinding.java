/*
 * Binds HomeActivity's ButterKnife-annotated view fields to views found by id, and clears them on
 * unbind(). ButterKnife.bind(this) in HomeActivity.onCreate creates it after setContentView. The
 * target reference it holds is also what makes a second unbind() fail.
 */
package com.alrebex.cardmanagement.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrebex.cardmanagement.app.R;

/**
 * Reason:
 * Considering the code is generated, warnings can be ignored
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Uses the window's decor view as the root for the search, so the layout must already be set.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {    this(target, target.getWindow().getDecorView());  }

  /**
   * Each lookup checks that the id exists and that the view has the expected type. The quoted
   * field description is used in the error if it does not.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {    this.target = target;target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);    target.subToolbar = Utils.findRequiredViewAsType(source, R.id.sub_toolbar, "field 'subToolbar'", Toolbar.class);    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpList, "field 'mRecyclerView'", RecyclerView.class);    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);    target.fab = Utils.findRequiredViewAsType(source, R.id.home_fab, "field 'fab'", FloatingActionButton.class);    }

  /**
   * Clears the stored target first and then nulls each bound field. A second call finds target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {   HomeActivity target = this.target;    if (target == null) throw new IllegalStateException("Bindings already cleared.");    this.target = null;    target.toolbar = null;    target.subToolbar = null;    target.mRecyclerView = null;    target.mSwipeRefreshLayout = null;    target.fab = null;    }
}
