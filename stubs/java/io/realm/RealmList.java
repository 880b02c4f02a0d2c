// Stand-in for Realm Java's io.realm.RealmList, in memory, for the JVM/Robolectric: the list type
// of model fields, here a plain mutable list. Storing an object copies its lists (see Realm).
package io.realm;

import java.util.ArrayList;

/**
 * Realm's RealmList extends AbstractList, not ArrayList.
 */
public class RealmList<E> extends ArrayList<E> {
}
