// Stand-in for Realm's io.realm.RealmResults (Realm cannot load on a JVM): the stored objects a query found.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    public boolean deleteAllFromRealm() {
        for (E object : this) {
            Realm.getDefaultInstance().remove(object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
