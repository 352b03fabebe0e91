/*
 * Names BitSet's get and set as mark operations. Unset keys read false, and a negative key throws
 * IndexOutOfBoundsException.
 */
package app.core.mapping.util.collection;

import java.util.BitSet;

/** Marks of non-negative keys (AggregatedIdMap). */
public class BaseIndexMap extends BitSet {
    public boolean isMarked(int key) {
        return get(key);
    }

    public void setMarked(int key, boolean marked) {
        set(key, marked);
    }
}
