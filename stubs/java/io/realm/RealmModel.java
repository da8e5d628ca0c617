// Stand-in for Realm's io.realm.RealmModel (Realm cannot load on a JVM): what a Realm stores.
package io.realm;

public interface RealmModel {
}
