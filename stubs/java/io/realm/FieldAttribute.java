// Stand-in for Realm Java's io.realm.FieldAttribute, in memory, for the JVM/Robolectric: the
// attributes a field gets when added to a RealmObjectSchema.
package io.realm;

/**
 * Realm also has INDEXED, which this stub lacks.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
