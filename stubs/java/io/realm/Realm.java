// Stand-in for Realm (io.realm.Realm), which cannot load on a JVM: one in-memory default Realm per
// process. Objects are kept by their @PrimaryKey; storing copies an object, and the objects it links
// to directly and through its lists, into stored instances, as Realm does. The schema holds every
// RealmObject class of the app's package, found on the class path at init.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Realm defaultRealm;

    private final RealmSchema schema;
    private final Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();

    private Realm(RealmSchema schema) {
        this.schema = schema;
    }

    public static synchronized void init(Context context) {
        if (defaultRealm != null) return;
        String packagePath = context.getPackageName().replace('.', '/');
        ClassLoader loader = Realm.class.getClassLoader();
        Map<String, RealmObjectSchema> classes = new HashMap<>();
        try {
            Enumeration<URL> roots = loader.getResources(packagePath);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only classes in folders on the class path are found. Model classes inside a jar
                // stay out of the schema, so getSchema().get returns null for them; Realm has no
                // such limit.
                if (!"file".equals(root.getProtocol())) continue;
                Path base = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = base.relativize(file).toString();
                        if (!name.endsWith(".class")) continue;
                        String className = context.getPackageName() + "." + name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                        Class<?> clazz = Class.forName(className, false, loader);
                        if (RealmObject.class.isAssignableFrom(clazz) && !Modifier.isAbstract(clazz.getModifiers())) {
                            classes.put(clazz.getSimpleName(), new RealmObjectSchema(primaryKey(clazz)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the model classes", e);
        }
        defaultRealm = new Realm(new RealmSchema(classes));
    }

    /**
     * Every caller gets the one shared instance, unlike Realm, which gives each thread its own
     * reference-counted instance.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultRealm == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return defaultRealm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /**
     * The block runs with no write transaction around it. Realm cancels the transaction when the
     * block throws, but here writes made before the exception stay stored.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public RealmQuery where(Class<? extends RealmModel> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a new object; an object whose key is already stored fails. */
    public void insert(RealmModel object) {
        store(object, false, new IdentityHashMap<>());
    }

    /** Stores the object, replacing the stored one with the same key. */
    public void insertOrUpdate(RealmModel object) {
        store(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) store(object, true, copies);
    }

    public void deleteAll() {
        tables.clear();
    }

    Collection<Object> stored(Class<?> clazz) {
        return new ArrayList<>(table(clazz).values());
    }

    void remove(Object object) {
        table(object.getClass()).values().removeIf(stored -> stored == object);
    }

    private Map<Object, Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** Copies the object into its stored instance and returns that; a stored instance stays as it is. */
    private Object store(Object object, boolean update, Map<Object, Object> copies) {
        if (copies.containsKey(object)) return copies.get(object);
        Class<?> clazz = object.getClass();
        Field keyField = primaryKey(clazz);
        Object key = keyField == null ? new Object() : read(keyField, object);
        Map<Object, Object> table = table(clazz);
        Object stored = table.get(key);
        if (stored == object) return object;
        if (stored != null && !update) {
            // Realm throws RealmPrimaryKeyConstraintException for a duplicate key; this stub
            // throws IllegalArgumentException instead.
            throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + clazz.getSimpleName() + ")");
        }
        if (stored == null) {
            try {
                stored = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            table.put(key, stored);
        }
        copies.put(object, stored);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = store(value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? store(item, update, copies) : item);
                }
                value = list;
            }
            try {
                field.set(stored, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return stored;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
