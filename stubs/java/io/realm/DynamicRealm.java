// Stand-in for Realm Java's io.realm.DynamicRealm, in memory, for the JVM/Robolectric: the
// string-keyed view a RealmMigration works on, a schema plus rows of field values per class.
// The in-memory Realm always starts empty at the current schema, so no configuration opens one.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        objectSchema.rows.clear();
    }
}
