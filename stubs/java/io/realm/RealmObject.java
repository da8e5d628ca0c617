// Stand-in for Realm's io.realm.RealmObject (Realm cannot load on a JVM): the base of stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this stored object from the default Realm. */
    public final void deleteFromRealm() {
        Realm.getDefaultInstance().remove(this);
    }
}
