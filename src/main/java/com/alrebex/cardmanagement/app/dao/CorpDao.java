/*
 * Loads the list of corps from the corp REST API, saves each one to Realm with its nfc card
 * mapping, and reports the result on the Otto bus. getCorps enqueues the call and, unless told to
 * stay quiet, posts a show-progress event. On success one Realm transaction walks every corp: it
 * creates a CorpNfcCard for the current user and that corp when none exists, links the first
 * stored entry to the corp, then saves the corp. The success or failure event is built by a
 * producer that first posts a hide-progress event.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.event.corp.GetCorpsFailureEvent;
import com.alrebex.cardmanagement.app.event.corp.GetCorpsSuccessEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.model.Corp;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.model.User;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.ICorpApi;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CorpDao extends BaseDao<Corp, Integer> implements ICorpDao
{
    Bus bus;
    CorpNfcCardDao corpNfcCardDao;
    UserDao userDao;
    UserSession userSession;
    Realm realm;

    private ICorpApi restClient;

    @Override
    protected Class<? extends RealmObject> getEntityClass()
    {
        return Corp.class;
    }

    @Inject
    public CorpDao(Bus bus, CorpNfcCardDao corpNfcCardDao, UserDao userDao, Retrofit retrofit, UserSession userSession, Realm realm)
    {
        super(realm);

        this.realm = realm;
        this.bus = bus;
        this.corpNfcCardDao = corpNfcCardDao;
        this.userDao = userDao;
        restClient = retrofit.create(ICorpApi.class);
        this.userSession = userSession;
    }

    public void getCorps()
    {
        getCorps(false);
    }

    /**
     * Progress is shown right after enqueueing unless suppressProgressDialogs is true; the hide
     * event is posted by the producers either way.
     */
    public void getCorps(boolean suppressProgressDialogs)
    {
        Call<Collection<Corp>> call = restClient.getCorps(userSession.getUserToken());
        call.enqueue(new Callback<Collection<Corp>>()
        {
            @Override
            public void onResponse(Call<Collection<Corp>> call, Response<Collection<Corp>> response)
            {
                if(response.isSuccessful())
                {
                    final Collection<Corp> corps = response.body();

                    // All corps are saved in a single transaction, so a failure while processing
                    // one corp leaves none of the list saved.
                    realm.executeTransaction(realm -> {
                        for(Corp corp : corps)
                        {

                            // If there is no nfc card for the corp create one
                            List<CorpNfcCard> corpNfcCards = corpNfcCardDao.getAllByUserIdAndCorpId(userSession.getUserId(), corp.getId());
                            // The user object is only queried when a new entry has to be created;
                            // its id is the corp id.
                            if(corpNfcCards.size() == 0)
                            {
                                // Add CorpNfcCard
                                User userObj = userDao.queryForKey(userSession.getUserId());
                                CorpNfcCard corpNfcCard = new CorpNfcCard();
                                corpNfcCard.setId(corp.getId());
                                corpNfcCard.setUser(userObj);
                                corpNfcCard.setCorp(corp);
                                realm.insert(corpNfcCard);
                            }

                            // Set the corp's nfc card mapping from the first stored entry.
                            CorpNfcCard corpNfcCard = corpNfcCardDao.getAllByUserIdAndCorpId(userSession.getUserId(), corp.getId()).get(0);
                            corp.setCorpNfcCardMap(corpNfcCard);

                            // Save corp
                            realm.insertOrUpdate(corp);
                        }
                    });

                    // Posted after the transaction returns, with the collection from the response
                    // whose corps now carry their nfc card mapping.
                    bus.post(getCorpsSuccess(corps));
                }
                else
                {
                    bus.post(getCorpsFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<Collection<Corp>> call, Throwable t)
            {
                bus.post(getCorpsFailure(t));
            }
        });

        if(!suppressProgressDialogs)
        {
            bus.post(showProgress(R.string.progress_dialog_load_corps_title, R.string.progress_dialog_load_corps_message));
        }
    }

    /*********************************************************************************
     * Bus Event Producers
     *********************************************************************************/
    @Produce
    public GetCorpsSuccessEvent getCorpsSuccess(Collection<Corp> corps)
    {
        // The hide event is posted before the caller posts the returned result event.
        bus.post(hideProgress());
        return new GetCorpsSuccessEvent(corps);
    }

    @Produce
    public GetCorpsFailureEvent getCorpsFailure(Throwable throwable)
    {
        bus.post(hideProgress());
        return new GetCorpsFailureEvent(throwable);
    }

    @Produce
    public ProgressDialogEvent showProgress(int titleResource, int messageResource)
    {
        return new ProgressDialogEvent(new ProgressDialogMessage(titleResource, messageResource, true));
    }

    @Produce
    public ProgressDialogEvent hideProgress()
    {
        // A message built with no arguments is what the progress dialog receives as its hide
        // signal, in contrast to showProgress.
        return new ProgressDialogEvent(new ProgressDialogMessage());
    }
}
