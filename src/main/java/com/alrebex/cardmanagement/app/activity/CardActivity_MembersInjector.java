/*
 * Fills CardActivity's injected fields from Providers handed to it when it is built. injectMembers
 * first sets the bus fields declared higher in the class chain, through the injectors of
 * DaggerAppCompatActivity and CardReaderActivity. It then sets each CardActivity field with its
 * own Provider.get() call. The static inject methods set one field each for callers that inject
 * piecemeal.
 */
package com.alrebex.cardmanagement.app.activity;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.dialogs.NfcDialog;
import com.alrebex.cardmanagement.app.nfc.CardReaderActivity_MembersInjector;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.activity.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  /**
   * Shared by three injections: the two superclass bus fields and CardActivity's own bus field.
   * Whether they get one instance depends on how Bus is bound.
   */
  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CorpNfcCardDao> corpNfcCardDaoProvider;

  private final Provider<CorpDao> corpDaoProvider;

  private final Provider<NfcDialog> nfcDialogProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CardActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<NfcDialog> nfcDialogProvider) {
    this.busProvider = busProvider;
    this.userDaoProvider = userDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.corpNfcCardDaoProvider = corpNfcCardDaoProvider;
    this.corpDaoProvider = corpDaoProvider;
    this.nfcDialogProvider = nfcDialogProvider;
  }

  /**
   * Factory with the same arguments as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CardActivity> create(
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CorpNfcCardDao> corpNfcCardDaoProvider,
      Provider<CorpDao> corpDaoProvider,
      Provider<NfcDialog> nfcDialogProvider) {
    return new CardActivity_MembersInjector(
        busProvider,
        userDaoProvider,
        cardDaoProvider,
        userSessionProvider,
        corpNfcCardDaoProvider,
        corpDaoProvider,
        nfcDialogProvider);
  }

  @Override
  public void injectMembers(CardActivity instance) {
    // Fails with an explicit message instead of a bare NullPointerException at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass's own fields.
    DaggerAppCompatActivity_MembersInjector.injectBus(instance, busProvider);
    CardReaderActivity_MembersInjector.injectBus(instance, busProvider);
    instance.userDao = userDaoProvider.get();
    instance.cardDao = cardDaoProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.corpNfcCardDao = corpNfcCardDaoProvider.get();
    instance.corpDao = corpDaoProvider.get();
    instance.nfcDialog = nfcDialogProvider.get();
    // busProvider.get() is called once more here, separately from the two superclass calls above.
    instance.bus = busProvider.get();
  }

  /**
   * Each static helper calls its provider once and overwrites only that field.
   */
  public static void injectUserDao(CardActivity instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectCardDao(CardActivity instance, Provider<CardDao> cardDaoProvider) {
    instance.cardDao = cardDaoProvider.get();
  }

  public static void injectUserSession(
      CardActivity instance, Provider<UserSession> userSessionProvider) {
    instance.userSession = userSessionProvider.get();
  }

  public static void injectCorpNfcCardDao(
      CardActivity instance, Provider<CorpNfcCardDao> corpNfcCardDaoProvider) {
    instance.corpNfcCardDao = corpNfcCardDaoProvider.get();
  }

  public static void injectCorpDao(CardActivity instance, Provider<CorpDao> corpDaoProvider) {
    instance.corpDao = corpDaoProvider.get();
  }

  public static void injectNfcDialog(
      CardActivity instance, Provider<NfcDialog> nfcDialogProvider) {
    instance.nfcDialog = nfcDialogProvider.get();
  }

  public static void injectBus(CardActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
