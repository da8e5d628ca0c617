/*
 * Realm-backed DAO for GateReader records that adds a lookup of readers by their device tag.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.GateReader;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class GateReaderDao extends BaseDao<GateReader, Integer> implements IGateReaderDao {

    private Realm realm;

    @Inject
    public GateReaderDao(Realm realm) {
        super(realm);
        this.realm = realm;
    }

    @Override
    protected Class getEntityClass() {
        return GateReader.class;
    }

    /**
     * Returns every GateReader whose deviceTag field equals the argument exactly; an unmatched tag
     * gives empty live results rather than null.
     */
    public RealmResults<GateReader> getByDeviceId(String deviceTag) {
        return realm.where(getEntityClass()).equalTo("deviceTag", deviceTag).findAll();
    }

}
