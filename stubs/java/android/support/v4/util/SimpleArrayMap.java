// Stand-in for the support library's SimpleArrayMap, which the material-dialogs 0.9 library uses
// (its typeface cache); androidx's SimpleArrayMap does the work.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
