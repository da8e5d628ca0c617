/*
 * Looks up the five views of CardListActivity under a root view and stores them in its bound
 * fields, then clears those fields again on unbind. Each lookup is required, so a missing id or a
 * view of another type makes construction fail instead of leaving a null field.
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

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target) {
    // Uses the activity's whole window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subToolbar = Utils.findRequiredViewAsType(source, R.id.sub_toolbar, "field 'subToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.home_fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListActivity target = this.target;
    // target doubles as the bound flag. It becomes null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.subToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.fab = null;
  }
}
