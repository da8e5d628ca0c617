/*
 * Home screen that lists corps from local storage and keeps the list up to date through Otto bus
 * events. onCreate() injects dependencies, binds views, starts fetching corps and avatars, and
 * sets up the list and the scan button. onResume() registers on the bus, reloads the list, and
 * handles a card shared over NFC. onPause() unregisters. A pull to refresh asks corpDao for new
 * data, and the success or failure event stops the spinner. An added card, reported by
 * AddCardSuccessEvent, opens CardActivity.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.adapter.CorpAdapter;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.event.corp.GetCorpsFailureEvent;
import com.alrebex.cardmanagement.app.event.corp.GetCorpsSuccessEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardSuccessEvent;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class HomeActivity extends DaggerAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.home_fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sub_toolbar)
    Toolbar subToolbar;
    @BindView(R.id.corpList)
    public RecyclerView mRecyclerView;
    /**
     * Filled from corpDao.queryForAll() both in onResume() and after each successful fetch.
     */
    private CorpAdapter mAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    Bus bus;

    @Inject
    CorpDao corpDao;

    @Inject
    AuthService authService;

    @Inject
    AvatarDao avatarDao;

    @Inject
    CardDao cardDao;

    @Inject
    UserSession userSession;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of corpDao, avatarDao or the other injected fields
        // below. ButterKnife.bind must come after setContentView, so that the bound views exist.
        component(this).inject(this);
        setContentView(R.layout.alrebex);
        ButterKnife.bind(this);

        // Prefetch corps and avatars
        corpDao.getCorps();
        avatarDao.getAvatars();

        // Add icon to toolbar
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_person_white_24dp));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        subToolbar.setTitle(R.string.my_cards);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new CorpAdapter();
        mRecyclerView.setAdapter(mAdapter);
        //Refresh Content
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Set up event FAB
        // The scan button opens CheckBalance with only the checkBalance extra, unlike
        // ErrorActivity's button, which also sets EXTRA_ADD_CARD.
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckBalance.class);
            intent.putExtra("checkBalance", true);
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.alrebex, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                return true;
            case R.id.action_logout:
                // Brings an existing MainActivity to the top and clears the activities above it,
                // instead of creating another login screen. logout() runs before navigation.
                Intent mainActivityIntent = new Intent(this, MainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                authService.logout();
                startActivity(mainActivityIntent);
                return true;
            case R.id.action_edit_account:
                startActivity(new Intent(this, UpdateAccountActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passes true, unlike the call without arguments in onCreate(). The result arrives as
     * GetCorpsSuccessEvent or GetCorpsFailureEvent.
     */
    private void refreshContent() {
        corpDao.getCorps(true);
    }

    @Subscribe
    public void onGetCorpsSuccessEvent(GetCorpsSuccessEvent event) {
        Log.e("iCardLog", "Refresh success");
        mAdapter.setCorpList(corpDao.queryForAll());
        mAdapter.notifyDataSetChanged();

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Subscribe
    public void onGetCorpsFailureEvent(GetCorpsFailureEvent event) {
        Log.e("iCardLog", "Refresh failure");
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        Log.e("iCardLog", "On Refresh");
        refreshContent();
    }

    /**
     * Registers on the bus before reloading, so events posted while the screen is visible reach
     * the handlers. The NFC check runs on each resume, which is why processCardShare() replaces
     * the intent afterwards.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);

        mAdapter.setCorpList(corpDao.queryForAll());
        mAdapter.notifyDataSetChanged();

        //Card shared over NFC
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
            processCardShare(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    /**
     * Expects the payload of the first record of the first NDEF message to be "<id>_<type>". For
     * example, "1234_2" gives card id 1234 and type 2, and "12_3_9" uses only 12 and 3. Every exit
     * replaces the intent with an empty one, so a later onResume() does not process the same share
     * again.
     */
    void processCardShare(Intent intent) {
        Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawMessages == null || rawMessages.length == 0 || !(rawMessages[0] instanceof NdefMessage)) {
            setIntent(new Intent());
            return;
        }
        NdefMessage message = (NdefMessage) rawMessages[0];

        NdefRecord[] records = message.getRecords();
        if (records == null || records.length == 0 || records[0].getPayload() == null) {
            setIntent(new Intent());
            return;
        }

        // Decodes the payload bytes with the platform default charset.
        String shareDetails = new String(records[0].getPayload());
        String[] details = shareDetails.split("_");
        if (details.length < 2) {
            setIntent(new Intent());
            return;
        }

        Long shareCardId;
        Integer shareCardType;
        try {
            // A non-numeric part such as "ab_2" throws NumberFormatException, which is logged and
            // ends the method without a toast or a save.
            shareCardId = Long.parseLong(details[0]);
            shareCardType = Integer.parseInt(details[1]);
        } catch (NumberFormatException e) {
            Log.e("iCardLog", "Invalid card share payload");
            setIntent(new Intent());
            return;
        }

        //Toast Message
        Toast.makeText(this, getString(R.string.toast_message_card_share_successful), Toast.LENGTH_LONG).show();

        //Save User session
        userSession.setCardId(shareCardId + "_" + shareCardType);

        //Save Card
        String cardId = shareCardId.toString();
        cardDao.addCard(shareCardId, shareCardType, cardId, 0);

        setIntent(new Intent());
    }

    @Subscribe
    public void onAddCardSuccessEvent(AddCardSuccessEvent event) {
        //Move to card details page
        startActivity(new Intent(this, CardActivity.class));
    }

    @Override
    protected void onPause() {
        // Paired with the register call in onResume(); otherwise a paused activity would stay
        // subscribed and keep receiving events.
        super.onPause();
        bus.unregister(this);
    }

}
