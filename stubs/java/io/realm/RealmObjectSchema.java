// Stand-in for Realm's io.realm.RealmObjectSchema (Realm cannot load on a JVM): one model class's key.
package io.realm;

import java.lang.reflect.Field;

public class RealmObjectSchema {
    private final Field primaryKey;

    RealmObjectSchema(Field primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException("The class has no primary key");
        return primaryKey.getName();
    }
}
