// Stand-in for Realm's io.realm.RealmQuery (Realm cannot load on a JVM): equality filters over one
// model class, with dotted paths through linked objects such as "user.id".
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<?> clazz;
    private final List<String> paths = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<?> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String path, Object value) {
        paths.add(path);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Float value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Byte value) { return add(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return add(fieldName, value); }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // The list is fixed when findAll is called, unlike Realm's results, which are live and
        // follow later changes to the stored data.
        RealmResults<E> results = new RealmResults<>();
        for (Object object : realm.stored(clazz)) {
            if (matches(object)) results.add((E) object);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(Object object) {
        for (int i = 0; i < paths.size(); i++) {
            Object value = object;
            for (String name : paths.get(i).split("\\.")) {
                if (value == null) break;
                value = Realm.read(Realm.field(value.getClass(), name), value);
            }
            if (!Objects.equals(value, values.get(i))) return false;
        }
        return true;
    }
}
