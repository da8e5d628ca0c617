/*
 * Shows the cards of the signed-in user's corp in a pull-to-refresh list and sends the toolbar
 * menu and floating button to other screens. onCreate looks up the corp from the session, asks
 * CardDao to fetch its cards and wires up the views. The fetch results arrive later as bus events,
 * and their handlers reload the list from CardDao's stored cards. The activity listens on the bus
 * only between onResume and onPause, so onResume also reloads the stored list to catch up on
 * fetches that finished while it was not listening.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.adapter.CardAdapter;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.event.card.GetCardsByCorpIdFailureEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardsByCorpIdSuccessEvent;
import com.alrebex.cardmanagement.app.model.Corp;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class CardListActivity extends DaggerAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sub_toolbar)
    Toolbar subToolbar;

    @BindView(R.id.cardList)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.home_fab)
    FloatingActionButton fab;

    @Inject
    CardDao cardDao;

    @Inject
    CorpDao corpDao;

    @Inject
    AuthService authService;

    @Inject
    AvatarDao avatarDao;

    @Inject
    UserSession userSession;

    @Inject
    Bus bus;

    @Inject
    CardAdapter mAdapter;

    /**
     * Set once in onCreate and read by every later load. A corp must already be stored under the
     * session's corp id, because a null lookup result would make the first getId call throw.
     */
    private Corp corp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because the lines below use the injected DAOs and session.
        // ButterKnife binding must follow setContentView so that the views exist when they are
        // looked up.
        component(this).inject(this);
        setContentView(R.layout.card_list);
        ButterKnife.bind(this);

        corp = corpDao.queryForKey(userSession.getCorpId());
        avatarDao.getAvatars();

        // Starts a fetch whose outcome comes back only as a GetCardsByCorpId success or failure
        // event, not as a return value.
        cardDao.getCardsByCorpId(corp.getId());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        subToolbar.setTitle(corp.getName());

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_person_white_24dp));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Opens CheckBalance with both boolean extras set to true.
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(this, CheckBalance.class);
            intent.putExtra("checkBalance", true);
            intent.putExtra(CheckBalance.EXTRA_ADD_CARD, true);
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alrebex, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the back stack and
                // closes every screen above it, instead of stacking a new one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Logout runs before the navigation starts.
                authService.logout();
                startActivity(intent);
                return true;

            case R.id.action_edit_account:
                startActivity(new Intent(this, UpdateAccountActivity.class));
                return true;

            case R.id.action_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Same fetch as in onCreate, but with the extra true argument. The spinner stops in whichever
     * event handler runs next.
     */
    private void refreshContent() {
        cardDao.getCardsByCorpId(corp.getId(), true);
    }

    @Subscribe
    public void onGetCardsByCorpIdSuccessEvent(GetCardsByCorpIdSuccessEvent event) {
        // The event carries no cards itself, so the list is read back from CardDao, with the corp
        // id passed as a string.
        mAdapter.setCardList(cardDao.getAllByCorpId(String.valueOf(corp.getId())));
        mAdapter.notifyDataSetChanged();
        // Clears the spinner only when a pull started it, since the first load from onCreate shows
        // no spinner.
        if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        Log.e("iCardLog", "Refresh success");
    }

    @Subscribe
    public void onGetCardsByCorpIdFailureEvent(GetCardsByCorpIdFailureEvent event) {
        Log.e("iCardLog", "Failure");
        // Only logs the failure's stack trace, so the list keeps whatever it showed before.
        event.results.printStackTrace();
        if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        Log.e("iCardLog", "On Refresh");
        refreshContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time the
        // screen is in front.
        bus.register(this);
        mAdapter.setCardList(cardDao.getAllByCorpId(String.valueOf(corp.getId())));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
