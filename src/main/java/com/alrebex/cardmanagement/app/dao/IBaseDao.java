/*
 * Generic Realm DAO contract for entity type T stored under keys of type ID.
 */
package com.alrebex.cardmanagement.app.dao;

import io.realm.RealmResults;

public interface IBaseDao<T, ID> {

    RealmResults queryForAll();

    T queryForKey(ID key);

    void deleteByKey(ID key);

    void createIfNotExists(T object, ID id);

    Boolean keyExists(ID key);
}
