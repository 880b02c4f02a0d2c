// Stand-in for Realm Java's io.realm.RealmConfiguration, in memory, for the JVM/Robolectric. Each
// built configuration holds its own store (the objects per class), its open instances per thread
// and the lock that makes write transactions run one at a time; it starts empty.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class RealmConfiguration {

    final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    final Map<Thread, Realm> instances = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
            Realm.checkInitialized();
        }

        /** Accepted; an in-memory store always starts empty at the current schema, so it never needs a migration. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * Unlike Realm, where equal settings share one file, each built configuration gets its own
         * empty store.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
