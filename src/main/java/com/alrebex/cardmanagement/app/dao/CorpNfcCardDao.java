/*
 * Looks up the CorpNfcCard entries stored in Realm for a given user and corp. CardDao and CorpDao
 * call it inside their write transactions to decide whether an entry must be created, then to read
 * back the first one.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class CorpNfcCardDao extends BaseDao<CorpNfcCard, Integer> implements ICorpNfcCardDao
{
    private Realm realm;
    private Bus bus;
    private UserDao userDao;
    private UserSession userSession;

    @Override
    protected Class<? extends RealmObject> getEntityClass()
    {
        return CorpNfcCard.class;
    }

    @Inject
    public CorpNfcCardDao(Bus bus, UserDao userDao, UserSession userSession, Realm realm)
    {
        super(realm);

        this.realm = realm;
        this.bus = bus;
        this.userDao = userDao;
        this.userSession = userSession;
    }

    public List<CorpNfcCard> getAllByUserIdAndCorpId(int userId, int corpId)
    {
        // Filters on the linked user's id and the linked corp's id; an empty result is returned as
        // an empty list, never null.
        RealmResults<CorpNfcCard> corpNfcCards = realm.where(CorpNfcCard.class)
                .equalTo("user.id", userId)
                .equalTo("corp.id", corpId)
                .findAll();

        return corpNfcCards;
    }
}
