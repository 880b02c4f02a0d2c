// Stand-in for Realm Java's io.realm.RealmMigration, in memory, for the JVM/Robolectric: a step
// that moves a schema from one version to another.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
