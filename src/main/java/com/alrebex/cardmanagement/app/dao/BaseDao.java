/*
 * Provides generic Realm lookup, insertion and deletion by primary key for one model class, which
 * subclasses name through getEntityClass. Each key-based method goes through
 * queryPrimaryKeyByType, which reads the primary key field name from the Realm schema and picks
 * the equalTo overload matching the runtime type of the id. Writes run inside executeTransaction
 * on the Realm passed to the constructor.
 */
package com.alrebex.cardmanagement.app.dao;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public abstract class BaseDao<T extends RealmObject, ID> implements IBaseDao<T, ID> {

    private Realm realm;

    public BaseDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Subclasses return the model class whose table the key queries and queryForAll run against.
     */
    protected abstract Class<? extends RealmObject> getEntityClass();

    public Realm getRealm() {
        return realm;
    }

    public void createIfNotExists(final T entityToCreate, ID id) {
        // The query uses the runtime class of the entity rather than getEntityClass, and a
        // matching key makes the call a no-op instead of overwriting.
        final RealmQuery entityQuery = queryPrimaryKeyByType(entityToCreate.getClass(), id);
        if (entityQuery.count() != 0) return;
        realm.executeTransaction(realm -> realm.insert(entityToCreate));
    }

    @SuppressWarnings("unchecked")
    public T queryForKey(ID id) {
        // findFirst yields null when no row has the key, so callers get null rather than an
        // exception.
        return (T) queryPrimaryKeyByType(getEntityClass(), id).findFirst();
    }

    public RealmResults queryForAll() {
        return realm.where(getEntityClass()).findAll();
    }

    public void deleteByKey(ID id) {
        // A missing key leaves this null, and there is nothing to delete.
        final RealmObject entityToDelete = queryPrimaryKeyByType(getEntityClass(), id).findFirst();
        if (entityToDelete == null) return;
        realm.executeTransaction(realm -> entityToDelete.deleteFromRealm());
    }

    public Boolean keyExists(ID id) {
        return queryPrimaryKeyByType(getEntityClass(), id).count() > 0;
    }

    /**
     * Builds a query matching the primary key of the given model class. Handles String,
     * number, Boolean and Date keys.
     *
     * @param entityClass   The class of the model
     * @param id           The primary, unique identifier for the table/model
     * @return The Realm Query based on the model class and primary key type
     */
    private RealmQuery<? extends RealmObject> queryPrimaryKeyByType(Class<? extends RealmObject> entityClass, ID id) {

        String primaryKeyName = getPrimaryKeyName(entityClass);

        // Dispatch compares exact classes, so an Integer id 5 picks the Integer overload and
        // builds equalTo(keyName, 5); an id of any type not listed, including a Date subclass,
        // reaches the exception below, and a null id throws on getClass before any check.
        if (String.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (String) id);
        if (Integer.class.equals(id.getClass()) || int.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Integer) id);
        if (Long.class.equals(id.getClass()) || long.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Long) id);
        if (Float.class.equals(id.getClass()) || float.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Float) id);
        if (Boolean.class.equals(id.getClass()) || boolean.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Boolean) id);
        if (Double.class.equals(id.getClass()) || double.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Double) id);
        if (Byte.class.equals(id.getClass()) || byte.class.equals(id.getClass()))
            return realm.where(entityClass).equalTo(primaryKeyName, (Byte) id);
        if (Date.class.equals(id.getClass())) {
            return realm.where(entityClass).equalTo(primaryKeyName, (Date) id);
        }

        throw new IllegalArgumentException("Invalid id type passed to Realm query");
    }

    private String getPrimaryKeyName(Class<? extends RealmModel> entityClass) {

        final RealmObjectSchema realmObjectSchema = realm.getSchema().get(entityClass.getSimpleName());

        // A model with no primary key cannot be queried by key, so every key-based method fails
        // here with IllegalArgumentException.
        if (!realmObjectSchema.hasPrimaryKey())
            throw new IllegalArgumentException("Realm Object does not have Primary Key");

        return realmObjectSchema.getPrimaryKey();
    }
}
