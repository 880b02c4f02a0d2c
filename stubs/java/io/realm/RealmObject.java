// Stand-in for Realm Java's io.realm.RealmObject, in memory, for the JVM/Robolectric: the base
// class of the model classes. A stored object knows the configuration whose store holds it.
package io.realm;

public abstract class RealmObject {

    /** The configuration whose store holds this object; null while the object is unmanaged. */
    transient RealmConfiguration configuration;

    /** Removes this stored object from its Realm; needs a write transaction on this thread. */
    public final void deleteFromRealm() {
        if (configuration == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.currentInstance(configuration).remove(this);
    }
}
