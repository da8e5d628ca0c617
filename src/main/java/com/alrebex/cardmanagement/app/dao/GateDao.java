/*
 * Realm-backed DAO for Gate records, reusing the generic BaseDao operations keyed by Integer.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.Gate;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Inject;

public class GateDao extends BaseDao<Gate, Integer> implements IGateDao {

    private Realm realm;

    @Inject
    public GateDao(Realm realm) {
        super(realm);
        this.realm = realm;
    }

    /**
     * Reports Gate as the Realm entity type this DAO works on.
     */
    @Override
    protected Class<? extends RealmObject> getEntityClass() {
        return Gate.class;
    }
}
