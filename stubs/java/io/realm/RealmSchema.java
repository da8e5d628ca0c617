// Stand-in for Realm's io.realm.RealmSchema (Realm cannot load on a JVM): the model classes by simple name.
package io.realm;

import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes;

    RealmSchema(Map<String, RealmObjectSchema> classes) {
        this.classes = classes;
    }

    /** The schema of the model class with this simple name, or null when there is none. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
