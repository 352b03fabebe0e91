/*
 * Adds indexOf, which returns the key's position, or a negative value when the key is absent.
 */
package app.core.mapping.util.collection;

import android.util.SparseIntArray;

/** int-to-int map of AggregatedIdMap. */
public class SparseIntMap extends SparseIntArray {
    public int indexOf(int key) {
        return indexOfKey(key);
    }
}
