/*
 * Fills the @Inject fields of CardListActivity from one Provider per dependency. create and the
 * constructor take the providers in the same fixed order. injectMembers applies all of them in one
 * pass, while the static inject helpers set a single field each. Every field receives a new get()
 * result on each injection, so whether two injections share objects depends only on the providers
 * themselves.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.adapter.CardAdapter;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
    private final Provider<Bus> busProvider;

    private final Provider<CardDao> cardDaoProvider;

    private final Provider<CorpDao> corpDaoProvider;

    private final Provider<AuthService> authServiceProvider;

    private final Provider<AvatarDao> avatarDaoProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<CardAdapter> mAdapterProvider;

    public CardListActivity_MembersInjector(
            Provider<Bus> busProvider,
            Provider<CardDao> cardDaoProvider,
            Provider<CorpDao> corpDaoProvider,
            Provider<AuthService> authServiceProvider,
            Provider<AvatarDao> avatarDaoProvider,
            Provider<UserSession> userSessionProvider,
            Provider<CardAdapter> mAdapterProvider) {
        this.busProvider = busProvider;
        this.cardDaoProvider = cardDaoProvider;
        this.corpDaoProvider = corpDaoProvider;
        this.authServiceProvider = authServiceProvider;
        this.avatarDaoProvider = avatarDaoProvider;
        this.userSessionProvider = userSessionProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Equivalent to calling the constructor, but returns the injector typed as a MembersInjector
     * of CardListActivity.
     */
    public static MembersInjector<CardListActivity> create(
            Provider<Bus> busProvider,
            Provider<CardDao> cardDaoProvider,
            Provider<CorpDao> corpDaoProvider,
            Provider<AuthService> authServiceProvider,
            Provider<AvatarDao> avatarDaoProvider,
            Provider<UserSession> userSessionProvider,
            Provider<CardAdapter> mAdapterProvider) {
        return new CardListActivity_MembersInjector(
                busProvider,
                cardDaoProvider,
                corpDaoProvider,
                authServiceProvider,
                avatarDaoProvider,
                userSessionProvider,
                mAdapterProvider);
    }

    @Override
    public void injectMembers(CardListActivity instance) {
        // Rejects a null target before any provider is touched, so no get() call runs for a null
        // instance.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's bus field is filled first, through that class's own injector. The
        // activity's own bus field is then set separately below, which calls busProvider.get() a
        // second time.
        DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
        // The remaining fields are assigned one after another, so a provider that throws leaves
        // every later field unset.
        instance.cardDao = cardDaoProvider.get();
        instance.corpDao = corpDaoProvider.get();
        instance.authService = authServiceProvider.get();
        instance.avatarDao = avatarDaoProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.bus = busProvider.get();
        instance.mAdapter = mAdapterProvider.get();
    }

    /**
     * Each static helper sets one field from its provider and does no null check on the instance.
     */
    public static void injectCardDao(CardListActivity instance, Provider<CardDao> cardDaoProvider) {
        instance.cardDao = cardDaoProvider.get();
    }

    public static void injectCorpDao(CardListActivity instance, Provider<CorpDao> corpDaoProvider) {
        instance.corpDao = corpDaoProvider.get();
    }

    public static void injectAuthService(CardListActivity instance, Provider<AuthService> authServiceProvider) {
        instance.authService = authServiceProvider.get();
    }

    public static void injectAvatarDao(CardListActivity instance, Provider<AvatarDao> avatarDaoProvider) {
        instance.avatarDao = avatarDaoProvider.get();
    }

    public static void injectUserSession(CardListActivity instance, Provider<UserSession> userSessionProvider) {
        instance.userSession = userSessionProvider.get();
    }

    public static void injectBus(CardListActivity instance, Provider<Bus> busProvider) {
        instance.bus = busProvider.get();
    }

    public static void injectMAdapter(CardListActivity instance, Provider<CardAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }
}
