// Stand-in for Realm's io.realm.RealmList (Realm cannot load on a JVM): a model's list of linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
