// Stand-in for Realm Java's io.realm.RealmResults, in memory, for the JVM/Robolectric: the
// read-only list of stored objects a query matched, taken when the query ran (not auto-updating).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the matched objects from the Realm; needs a write transaction. True if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        for (E object : objects) {
            realm.remove(object);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
