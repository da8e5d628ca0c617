/*
 * Drives the DAOs' server calls into error answers and checks what they post on the bus or emit.
 * The test registers itself on the same bus the DAOs post to, and because nothing else subscribes,
 * it collects each posted event as a DeadEvent. Each test starts a call and waits with
 * Driver.await until the expected event or outcome shows up. It then checks the collected events.
 * setUp wires the DAOs as DaoRulesTest does and empties the Realm first.
 */
package com.alrebex.cardmanagement.app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.event.avatar.GetAvatarsFailureEvent;
import com.alrebex.cardmanagement.app.event.avatar.GetAvatarsSuccessEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardsByCorpIdFailureEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.model.RealmModule;
import com.alrebex.cardmanagement.app.model.RealmModule_ProvideRealmFactory;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.IAuthApi;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule;
import com.squareup.otto.Bus;
import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The DAOs' rules for the back end's error answers, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DaoServerRulesTest {
    /**
     * Events can be appended while posted iterates the list; a copy-on-write list lets that
     * iteration run over a snapshot.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private Retrofit retrofit;
    private UserSession session;
    private UserDao userDao;
    private AvatarDao avatarDao;
    private CardDao cardDao;

    @Before
    public void setUp() {
        Realm realm = RealmModule_ProvideRealmFactory.create(new RealmModule(), RuntimeEnvironment::getApplication).get();
        realm.executeTransaction(Realm::deleteAll);
        RetrofitModule module = new RetrofitModule();
        retrofit = module.provideRetrofit(module.provideGson());
        Bus bus = new Bus();
        bus.register(this);
        session = module.provideUserSession();
        userDao = new UserDao(bus, retrofit, session, realm);
        CorpNfcCardDao corpNfcCardDao = new CorpNfcCardDao(bus, userDao, session, realm);
        CorpDao corpDao = new CorpDao(bus, corpNfcCardDao, userDao, retrofit, session, realm);
        avatarDao = new AvatarDao(bus, retrofit, session, realm);
        cardDao = new CardDao(bus, corpDao, corpNfcCardDao, avatarDao, userDao, retrofit, session, realm);
    }

    /** Nothing else subscribes, so every event the DAOs post arrives here. */
    @Subscribe
    public void onEvent(DeadEvent dead) {
        events.add(dead.event);
    }

    /**
     * True once any collected event is an instance of the given type; order and count are checked
     * separately where they matter.
     */
    private boolean posted(Class<?> type) {
        return events.stream().anyMatch(type::isInstance);
    }

    @Test
    public void cardsOfACorpRefusedByTheServerHideTheProgressThenFail() throws Exception {
        // A token the server will not accept makes the card request fail.
        session.setUserToken("not-a-token");
        cardDao.getCardsByCorpId(1, true);

        Driver.await(() -> posted(GetCardsByCorpIdFailureEvent.class));
        // Exactly two events arrive: first a progress event whose show flag is false, then the
        // failure. So progress is hidden before the failure is posted, and nothing else goes out.
        assertEquals(2, events.size());
        assertFalse(((ProgressDialogEvent) events.get(0)).results.isShow());
        assertTrue(events.get(1) instanceof GetCardsByCorpIdFailureEvent);
    }

    @Test
    public void anEmptyAvatarListIsAFailure() throws Exception {
        // A valid token is fetched synchronously with the password grant and read from the
        // "access_token" entry of the answer body.
        session.setUserToken(retrofit.create(IAuthApi.class)
                .token("ann@example.com", "Sunny-Day-42", "password").execute().body().get("access_token"));
        // For this corp id the server answers with an empty avatar list, which the DAO must report
        // as a failure.
        session.setCorpId(99);
        avatarDao.getAvatars();

        Driver.await(() -> posted(GetAvatarsFailureEvent.class));
        // The empty answer must not also be posted as a success.
        assertFalse(posted(GetAvatarsSuccessEvent.class));
    }

    @Test
    public void aResetForAnUnknownEmailFailsWithTheServersMessage() throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The completion path stores "done" and the error path stores the Throwable, so the type
        // of the outcome tells which path ran.
        userDao.beginPasswordReset("nobody@example.com").subscribe(() -> outcome.set("done"), outcome::set);

        Driver.await(() -> outcome.get() != null);
        // A ClassCastException here would mean the reset completed instead of failing.
        assertTrue(((Throwable) outcome.get()).getMessage().contains("nobody@example.com"));
    }
}
