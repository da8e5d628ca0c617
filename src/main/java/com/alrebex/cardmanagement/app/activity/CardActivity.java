/*
 * Shows one stored card: its name, balance and image, plus Balance, Products and Gates tabs. It
 * also lets the user rename the card, change its avatar, reload it, refresh it from the server and
 * link it to NFC. The card is always re-read from cardDao by userSession.getCardId(): in onCreate,
 * after a refresh succeeds, after a gate read, and when an edit dialog is dismissed. Otto Bus
 * events drive those refreshes. Turning the play switch on writes the card into the user's
 * CorpNfcCard record and opens NfcDialog; handleCardData then checks that the tapped card matches
 * before storing its barcode data.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.dialogs.NfcDialog;
import com.alrebex.cardmanagement.app.event.card.CorpNfcCardMapUpdatedEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdFailureEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdSuccessEvent;
import com.alrebex.cardmanagement.app.event.reader.GateReaderSuccessEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardFailureEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardSuccessEvent;
import com.alrebex.cardmanagement.app.fragment.BalanceFragment;
import com.alrebex.cardmanagement.app.fragment.GateFragment;
import com.alrebex.cardmanagement.app.fragment.ProductFragment;
import com.alrebex.cardmanagement.app.manageavatar.ChangeAvatarDialog;
import com.alrebex.cardmanagement.app.managecardname.ManageCardNameDialog;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.Corp;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.nfc.CardReaderActivity;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.ImageViewBase64Decoder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * cardActivityPaused, cardActivityResumed and handleCardData override hooks of CardReaderActivity,
 * which also supplies component(this) and isNFCEnabled().
 */
public class CardActivity extends CardReaderActivity {

    /**
     * Only the presence of this key matters; its value is never read. When present, the screen
     * drops the details views, the play switch and every menu item.
     */
    public static final String EXTRA_CHECK_BALANCE = "EXTRA_CHECK_BALANCE";

    @BindView(R.id.group_details)
    Group detailsGroup;

    @BindView(R.id.group_switch)
    Group switchGroup;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.card_name)
    public TextView nickname;
    @BindView(R.id.total_balance)
    public TextView balance;
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.play_switch)
    SwitchCompat playSwitch;

    @Inject
    UserDao userDao;
    @Inject
    CardDao cardDao;
    @Inject
    UserSession userSession;
    @Inject
    CorpNfcCardDao corpNfcCardDao;
    @Inject
    CorpDao corpDao;
    @Inject
    NfcDialog nfcDialog;
    @Inject
    Bus bus;

    /**
     * Set in onCreate before invalidateOptionsMenu, so that onCreateOptionsMenu hides all items
     * whenever the check-balance extra was given.
     */
    private boolean hideDetails;

    /**
     * Tab positions are fixed by setupViewPager: the event handlers cast getItem(0) to
     * BalanceFragment and getItem(2) to GateFragment, so the order of addFragment calls must not
     * change.
     */
    private Adapter adapter;
    /**
     * Null when no stored card matches the session's card id; setTextFields then leaves the views
     * unchanged.
     */
    private Card card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component(this).inject(this);

        setContentView(R.layout.card_detail);
        // Binding comes after setContentView because the binding searches the window's views and
        // throws if a required view is absent.
        ButterKnife.bind(this);

        // Reads the card from local storage only; server data arrives later through onRefresh and
        // the Bus success event.
        card = cardDao.queryForKey(userSession.getCardId());
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The overflow menu holds only edit actions, so its icon is replaced with an edit pencil.
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_mode_edit_white_24dp));

        setTextFields();

        //if it is given this extra, we hide the "details" views and the menu items
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(EXTRA_CHECK_BALANCE)) {
                hideOptionalViews();
                hideDetails = true;
                // Makes the options menu rebuild, so onCreateOptionsMenu runs with hideDetails
                // already true.
                invalidateOptionsMenu();
            }
        }

        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.card_menu, menu);
        // Items are hidden rather than removed, so the inflated menu keeps its structure.
        if (hideDetails) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_change_avatar:
                ChangeAvatarDialog dialog = new ChangeAvatarDialog();
                // On dismissal the dialog calls cardActivityResumed, which re-reads the card so a
                // new avatar or name shows without leaving the screen.
                dialog.setDismissListener(this::cardActivityResumed);
                dialog.show(getSupportFragmentManager(), "Avatar");
                return true;
            case R.id.action_edit_card_name:
                ManageCardNameDialog managedCardNameDialog = new ManageCardNameDialog();
                managedCardNameDialog.setDismissListener(this::cardActivityResumed);
                managedCardNameDialog.show(getSupportFragmentManager(), "Card");
                return true;
            case R.id.action_reload_balance:
                navigateToReload();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached both from the reload button and from the action_reload_balance menu item.
     */
    @OnClick(R.id.reload)
    public void navigateToReload() {
        Intent intent = new Intent(this, ReloadCardActivity.class);
        startActivity(intent);
    }


    /**
     * Re-sends the shown card's account number, corp id, name and avatar id to cardDao.addCard;
     * the view argument is not used.
     */
    public void addCard(View view) {
        final long acctNum = card.getAccountNumber();
        final int corpId = card.getCorpId();
        final String nickname = card.getName();
        final int avatarId = card.getAvatarId();
        cardDao.addCard(acctNum, corpId, nickname, avatarId);
    }

    /**
     * Calling setChecked(false) on the switch fires this listener again with isChecked false,
     * which runs startNFC(false). The NFC-off branch and the NfcDialog cancel listener therefore
     * both clear the card from the CorpNfcCard record as a side effect.
     */
    @OnCheckedChanged(R.id.play_switch)
    public void enableNfc(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With NFC off, the switch is reset and a dialog offers the system NFC settings
            // screen; nothing is written.
            if (!isNFCEnabled()) {
                playSwitch.setChecked(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.alert_dialog_enable_nfc_title));
                builder.setNegativeButton(getString(R.string.alert_dialog_button_cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setPositiveButton(getString(R.string.alert_dialog_button_ok_text), (dialog, which) -> CardActivity.this.startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS)));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                nfcDialog.setNfcCancelListener(() -> CardActivity.this.playSwitch.setChecked(false));
                nfcDialog.setCancelable(false);
                nfcDialog.show(getSupportFragmentManager(), "NFC_DIALOG");
                // The mapping is written as soon as the dialog opens, before any card is tapped;
                // handleCardData later checks the tapped card.
                startNFC(true);
            }
        } else {
            startNFC(false);
        }
    }

    /**
     * Uses the first CorpNfcCard found for the current user and the card's corp; an empty result
     * makes get(0) throw.
     */
    private void startNFC(boolean enable) {
        CorpNfcCard realmCorpNfcCard = corpNfcCardDao.getAllByUserIdAndCorpId(userSession.getUserId(),
                card.getCorp().getId()).get(0);
        // The record is changed and saved inside one Realm transaction. Enabling sets this card;
        // disabling sets null.
        corpNfcCardDao.getRealm().executeTransaction(realm -> {
            if (enable) {
                realmCorpNfcCard.setCard(this.card);
            } else {
                realmCorpNfcCard.setCard(null);
            }
            realm.insertOrUpdate(realmCorpNfcCard);
        });

        // Only enabling posts CorpNfcCardMapUpdatedEvent; disabling changes the record silently.
        if (enable) {
            bus.post(new CorpNfcCardMapUpdatedEvent(realmCorpNfcCard));
        }
    }

    /**
     * INVISIBLE keeps the details group's space in the layout, while GONE removes the switch
     * group's space.
     */
    private void hideOptionalViews() {
        detailsGroup.setVisibility(View.INVISIBLE);
        switchGroup.setVisibility(View.GONE);
    }

    /**
     * Titles go to TabLayout through getPageTitle; positions here are 0 Balance, 1 Products, 2
     * Gates.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new BalanceFragment(), "Balance");
        adapter.addFragment(new ProductFragment(), "Products");
        adapter.addFragment(new GateFragment(), "Gates");
        viewPager.setAdapter(adapter);
    }

    /**
     * Does not touch the views; they change only when onGetCardByIdSuccessEvent re-reads the
     * stored card.
     */
    @OnClick(R.id.refresh)
    public void onRefresh() {
        cardDao.getCardByCorpAndAccountId(card);
    }

    private void setTextFields() {
        if (card != null) {
            nickname.setText(card.getName());
            balance.setText(card.getCashDisplay());

            // A stored base64 image takes priority over the avatar URL. For example, with an empty
            // card image and an avatar URL set, Picasso loads the URL. With neither, the icon
            // keeps its current image.
            if (card.getCardImage() != null && !TextUtils.isEmpty(card.getCardImage())) {
                Bitmap bitmap = ImageViewBase64Decoder.base64ToBitmap(card.getCardImage());
                icon.setImageBitmap(bitmap);
            } else if (card.getAvatar() != null && card.getAvatar().getUrl() != null) {
                Picasso.with(this).load(card.getAvatar().getUrl()).into(icon);
            }
        }
    }

    @Subscribe
    public void onGetCardByIdSuccessEvent(GetCardByIdSuccessEvent event) {
        // Re-reads from storage instead of using the event payload, then refreshes only the
        // Balance tab at position 0.
        card = cardDao.queryForKey(userSession.getCardId());
        setTextFields();
        ((BalanceFragment) adapter.getItem(0)).setListItems();
    }

    @Subscribe
    public void onGetCardByIdFailureEvent(GetCardByIdFailureEvent event) {
        Toast.makeText(this, getString(R.string.toast_message_get_card_by_id_error), Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onGateReaderSuccess(GateReaderSuccessEvent event) {
        // Only the Gates tab list is refreshed; the name and balance views are not redrawn here.
        card = cardDao.queryForKey(userSession.getCardId());
        ((GateFragment) adapter.getItem(2)).updateListItems();
    }

    @Subscribe
    public void onAddCardSuccessEvent(AddCardSuccessEvent event) {
        startActivity(new Intent(this, CardActivity.class));
        finish();
    }

    @Subscribe
    public void onAddCardFailureEvent(AddCardFailureEvent event) {
        Log.e("iCardLog", "Failure");
        ErrorActivity.start(this, false, getString(R.string.warning_card_not_supported));
    }

    @Override
    protected void cardActivityPaused() {
    }

    /**
     * Also the dismiss listener of both edit dialogs.
     */
    @Override
    protected void cardActivityResumed() {
        //Here we get the card data again because the dialogs may have changed the card
        card = cardDao.queryForKey(userSession.getCardId());
        //Update UI accordingly
        setTextFields();
    }

    @Override
    public void handleCardData(int corpID, long accountNum, String encryptedCardID, String barcodeData) {
        Log.d("iCardLog", "############ Current card ############");
        Log.d("iCardLog", "corpId: " + card.getCorpId());
        Log.d("iCardLog", "accountNumber: " + card.getAccountNumber());
        Log.d("iCardLog", "############ Received card data via NFC ############");
        Log.d("iCardLog", "corpId: " + corpID);
        Log.d("iCardLog", "accountNumber: " + accountNum);
        //Only update the data and set the corp's default card if the card IDs match, otherwise show a message
        if (corpID == card.getCorpId() && accountNum == card.getAccountNumber()) {
            // The barcode data and the corp's default NFC card are written in one transaction, so
            // both change together or neither does.
            cardDao.getRealm().executeTransaction(realm -> {
                card.setCardData(barcodeData);
                Corp corp = card.getCorp();
                corp.setDefaultNfcCard(card);
                realm.insertOrUpdate(card);
                realm.insertOrUpdate(corp);
            });

            Log.d("iCardLog", "############ CARD ENABLED ############");
            Toast.makeText(this, "Card now enabled ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "The card you tapped was not the correct card, please use card " + card.getAccountNumber(), Toast.LENGTH_LONG).show();
        }
        nfcDialog.dismiss();
    }

    /**
     * Keeps two parallel lists, where index i in each belongs to the same tab; addFragment is the
     * only writer and keeps them the same length.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
