// Stand-in for Realm Java's io.realm.Realm, in memory, for the JVM/Robolectric (the real library
// needs native code and a bytecode transformer). Objects are kept per class in the store of their
// RealmConfiguration and read and written by reflection; queries return the stored objects
// themselves, so changes made to them inside a transaction are saved. Unlike the real library,
// a setter called on a stored object outside a transaction is not refused, and unmanaged objects
// put into a stored object's fields or lists are not copied into the store.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Realm implements Closeable {

    /** A unit of work run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    private int openCount;
    // Non-null while this instance is in a write transaction: the state to restore on cancel.
    private Map<Class<?>, List<RealmObject>> tablesBefore;
    private Map<RealmObject, Object[]> valuesBefore;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context application = context.getApplicationContext();
            applicationContext = application != null ? application : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** One instance per configuration and thread, counted: it stays open until closed as often as got. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        synchronized (configuration) {
            Realm realm = configuration.instances.get(Thread.currentThread());
            if (realm == null) {
                realm = new Realm(configuration);
                configuration.instances.put(Thread.currentThread(), realm);
            }
            realm.openCount++;
            return realm;
        }
    }

    /** The open instance of this thread for the configuration, as used by stored objects. */
    static Realm currentInstance(RealmConfiguration configuration) {
        synchronized (configuration) {
            Realm realm = configuration.instances.get(Thread.currentThread());
            if (realm == null) {
                throw new IllegalStateException("No open Realm instance on this thread for the object's configuration.");
            }
            return realm;
        }
    }

    @Override
    public void close() {
        synchronized (configuration) {
            if (openCount == 0) {
                return;
            }
            if (openCount == 1 && isInTransaction()) {
                cancelTransaction();
            }
            openCount--;
            if (openCount == 0) {
                configuration.instances.remove(thread, this);
            }
        }
    }

    /**
     * Package-private in this stub, while Realm's isInTransaction is public.
     */
    boolean isInTransaction() {
        return tablesBefore != null;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        // Write transactions of different threads run one after another, as in Realm.
        configuration.writeLock.lock();
        synchronized (configuration) {
            tablesBefore = new HashMap<>();
            valuesBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : configuration.tables.entrySet()) {
                tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    valuesBefore.put(object, snapshotOf(object));
                }
            }
        }
    }

    public void commitTransaction() {
        checkWrite();
        tablesBefore = null;
        valuesBefore = null;
        configuration.writeLock.unlock();
    }

    /** Undoes every write of the current transaction, including changes to stored objects' fields. */
    public void cancelTransaction() {
        checkWrite();
        synchronized (configuration) {
            configuration.tables.clear();
            configuration.tables.putAll(tablesBefore);
            for (Map.Entry<RealmObject, Object[]> saved : valuesBefore.entrySet()) {
                restore(saved.getKey(), saved.getValue());
            }
        }
        tablesBefore = null;
        valuesBefore = null;
        configuration.writeLock.unlock();
    }

    /** Runs the transaction and commits it, or cancels it and rethrows if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insert(RealmObject object) {
        copyIn(object, false);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object != null && primaryKeyOf(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyIn(object, true);
    }

    /** Unmanaged copies of stored objects, with the stored objects they link to copied too. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<RealmObject, RealmObject> copied = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        synchronized (configuration) {
            for (E object : objects) {
                copies.add((E) copyOut(object, copied));
            }
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (configuration) {
            return (E) copyOut(object, new IdentityHashMap<>());
        }
    }

    /** Deletes every stored object of the class (objects linking to them keep their references). */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        synchronized (configuration) {
            configuration.tables.remove(clazz);
        }
    }

    // ---- used by RealmQuery, RealmResults and RealmObject ----

    List<RealmObject> storedObjects(Class<?> clazz) {
        checkOpen();
        synchronized (configuration) {
            List<RealmObject> table = configuration.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    void remove(RealmObject object) {
        checkWrite();
        synchronized (configuration) {
            List<RealmObject> table = configuration.tables.get(object.getClass());
            // Unlike Realm, the removed object stays readable and any links or lists holding it
            // keep it; only the table entry goes.
            if (table == null || !table.remove(object)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
        }
    }

    void checkWrite() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Unlike Realm, the calling thread is never checked here, so use from another thread does not
     * raise Realm's IllegalStateException.
     */
    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E object, boolean update) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (configuration) {
            return (E) copyIn(object, update, new IdentityHashMap<>());
        }
    }

    /** Stores a copy of the object and of the objects it links to, reusing stored objects by primary key. */
    private RealmObject copyIn(RealmObject source, boolean update, Map<RealmObject, RealmObject> copied) {
        if (source.configuration == configuration) {
            return source;
        }
        RealmObject target = copied.get(source);
        if (target != null) {
            return target;
        }
        Class<? extends RealmObject> clazz = source.getClass();
        List<RealmObject> table = configuration.tables.computeIfAbsent(clazz, key -> new ArrayList<>());
        Field primaryKey = primaryKeyOf(clazz);
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            for (RealmObject stored : table) {
                if (Objects.equals(read(primaryKey, stored), key)) {
                    target = stored;
                }
            }
            if (target != null && !update) {
                // Realm throws RealmPrimaryKeyConstraintException for a duplicate primary key;
                // this stub throws IllegalArgumentException, so a catch for the former misses it.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            target.configuration = configuration;
            table.add(target);
        }
        copied.put(source, target);
        for (Field field : fieldsOf(clazz)) {
            Object value = read(field, source);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, update, copied);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? copyIn((RealmObject) item, update, copied) : item);
                }
                value = list;
            }
            write(field, target, value);
        }
        return target;
    }

    private RealmObject copyOut(RealmObject source, Map<RealmObject, RealmObject> copied) {
        if (source == null || source.configuration != configuration) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        RealmObject target = copied.get(source);
        if (target != null) {
            return target;
        }
        target = newInstance(source.getClass());
        copied.put(source, target);
        for (Field field : fieldsOf(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmObject && ((RealmObject) value).configuration == configuration) {
                value = copyOut((RealmObject) value, copied);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    boolean stored = item instanceof RealmObject && ((RealmObject) item).configuration == configuration;
                    list.add(stored ? copyOut((RealmObject) item, copied) : item);
                }
                value = list;
            }
            write(field, target, value);
        }
        return target;
    }

    /** Field values, with the content of list fields copied so that changes to the lists can be undone too. */
    private static Object[] snapshotOf(RealmObject object) {
        List<Field> fields = fieldsOf(object.getClass());
        Object[] values = new Object[fields.size() * 2];
        for (int i = 0; i < fields.size(); i++) {
            Object value = read(fields.get(i), object);
            values[2 * i] = value;
            values[2 * i + 1] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void restore(RealmObject object, Object[] values) {
        List<Field> fields = fieldsOf(object.getClass());
        for (int i = 0; i < fields.size(); i++) {
            write(fields.get(i), object, values[2 * i]);
            if (values[2 * i + 1] != null) {
                List<Object> list = (List<Object>) values[2 * i];
                list.clear();
                list.addAll((List<Object>) values[2 * i + 1]);
            }
        }
    }

    /** The persisted fields of a model class and its superclasses below RealmObject. */
    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field fieldOf(Class<?> clazz, String name) {
        for (Field field : fieldsOf(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKeyOf(Class<?> clazz) {
        for (Field field : fieldsOf(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            java.lang.reflect.Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a constructor without arguments.", e);
        }
    }
}
