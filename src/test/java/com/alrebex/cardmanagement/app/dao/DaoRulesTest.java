/*
 * Checks the key and link rules of the DAOs against the Realm that RealmModule provides. setUp
 * empties that Realm and wires the DAOs by hand, from UserDao up to CardDao, all sharing one bus,
 * Retrofit, session and Realm. Tests write rows either through the DAOs or straight into Realm
 * inside a transaction. They then read the rows back through DAO queries, so both what the DAOs
 * store and how they find rows stored by others are covered.
 */
package com.alrebex.cardmanagement.app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.Corp;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.model.RealmModule;
import com.alrebex.cardmanagement.app.model.RealmModule_ProvideRealmFactory;
import com.alrebex.cardmanagement.app.model.User;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule;
import com.squareup.otto.Bus;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The key and link rules the DAOs rest on, over the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {
    private Realm realm;
    private UserSession session;
    private UserDao userDao;
    private CorpNfcCardDao corpNfcCardDao;
    private CardDao cardDao;

    @Before
    public void setUp() {
        realm = RealmModule_ProvideRealmFactory.create(new RealmModule(), RuntimeEnvironment::getApplication).get();
        // Earlier tests leave rows in the Realm, so each test starts by deleting everything in one
        // transaction.
        realm.executeTransaction(Realm::deleteAll);
        RetrofitModule module = new RetrofitModule();
        Retrofit retrofit = module.provideRetrofit(module.provideGson());
        Bus bus = new Bus();
        session = module.provideUserSession();
        // Each DAO takes DAOs built before it, so this order is forced: UserDao, then
        // CorpNfcCardDao, CorpDao and AvatarDao, and CardDao last with all four.
        userDao = new UserDao(bus, retrofit, session, realm);
        corpNfcCardDao = new CorpNfcCardDao(bus, userDao, session, realm);
        CorpDao corpDao = new CorpDao(bus, corpNfcCardDao, userDao, retrofit, session, realm);
        AvatarDao avatarDao = new AvatarDao(bus, retrofit, session, realm);
        cardDao = new CardDao(bus, corpDao, corpNfcCardDao, avatarDao, userDao, retrofit, session, realm);
    }

    private static User user(int id, String name) {
        User user = new User();
        user.setId(id);
        user.setFirstName(name);
        return user;
    }

    private static Card card(long account, int corpId) {
        Card card = new Card();
        card.setAccountNumber(account);
        card.setCorpId(corpId);
        // setId derives the String key from the account number and corp id, which the tests read
        // back as account_corp: card(1001, 3) is stored under "1001_3".
        card.setId();
        return card;
    }

    @Test
    public void keysAreLookedUpByTheirType() {
        userDao.createIfNotExists(user(7, "Ann"), 7);
        assertEquals("Ann", userDao.queryForKey(7).getFirstName());
        assertNull(userDao.queryForKey(8));

        cardDao.createIfNotExists(card(1001, 3), "1001_3");
        assertTrue(cardDao.keyExists("1001_3"));
        assertFalse(cardDao.keyExists("1001_4"));

        // The cast reaches the base keyExists, which takes any key; a Short is neither of the key
        // types used here (int for users, String for cards) and must be refused with
        // IllegalArgumentException.
        try {
            ((BaseDao) userDao).keyExists((short) 7);
            fail("a Short key is not a key type");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void createIfNotExistsKeepsTheStoredRowAndDeleteByKeyRemovesIt() {
        userDao.createIfNotExists(user(7, "Ann"), 7);
        // The second create for key 7 finds the stored row and leaves it alone, so the name stays
        // "Ann" rather than becoming "Bob".
        userDao.createIfNotExists(user(7, "Bob"), 7);
        assertEquals("Ann", userDao.queryForKey(7).getFirstName());

        userDao.deleteByKey(7);
        assertFalse(userDao.keyExists(7));
        // A missing key has nothing to delete.
        userDao.deleteByKey(7);
        assertFalse(userDao.keyExists(7));
    }

    @Test
    public void nfcCardsAreFoundByLinkedUserAndCorp() {
        Corp corp1 = new Corp();
        corp1.setId(1);
        Corp corp2 = new Corp();
        corp2.setId(2);
        // Ids run 1 to 4 in loop order: Ann with corps 1 and 2, then Bob with corps 1 and 2, so
        // Bob (8) at corp 1 gets id 3.
        int id = 0;
        for (User user : new User[] {user(7, "Ann"), user(8, "Bob")}) {
            for (Corp corp : new Corp[] {corp1, corp2}) {
                CorpNfcCard nfcCard = new CorpNfcCard();
                nfcCard.setId(++id);
                nfcCard.setUser(user);
                nfcCard.setCorp(corp);
                realm.executeTransaction(r -> r.insertOrUpdate(nfcCard));
            }
        }

        assertEquals(1, corpNfcCardDao.getAllByUserIdAndCorpId(8, 1).size());
        assertEquals(3, corpNfcCardDao.getAllByUserIdAndCorpId(8, 1).get(0).getId());
        // An unknown user yields an empty list rather than null.
        assertEquals(0, corpNfcCardDao.getAllByUserIdAndCorpId(9, 1).size());
    }

    @Test
    public void buildCardDataAndSaveKeepsTheStoredCardDataAndUser() {
        User owner = user(7, "Ann");
        realm.executeTransaction(r -> r.insertOrUpdate(owner));
        Card stored = card(1001, 3);
        stored.setCardData("A1B2");
        stored.setUser(userDao.queryForKey(7));
        realm.executeTransaction(r -> r.insertOrUpdate(stored));

        // The session's user 8 differs from the stored card's owner 7, which shows that the stored
        // owner wins over the session.
        session.setUserId(8);
        Card fromServer = card(1001, 3);
        fromServer.setName("Renamed");
        // The server copy carries a new name but no card data or user; the save takes the new name
        // and keeps the stored card data "A1B2" and owner.
        cardDao.buildCardDataAndSave(fromServer);

        Card saved = cardDao.queryForKey("1001_3");
        assertEquals("Renamed", saved.getName());
        assertEquals("A1B2", saved.getCardData());
        assertSame(userDao.queryForKey(7), saved.getUser());

        // A card with no stored row has no owner to keep, so the save takes the session's user 8,
        // stored here first so that it can be found.
        realm.executeTransaction(r -> r.insertOrUpdate(user(8, "Bob")));
        cardDao.buildCardDataAndSave(card(2002, 3));
        assertEquals("Bob", cardDao.queryForKey("2002_3").getUser().getFirstName());
    }
}
