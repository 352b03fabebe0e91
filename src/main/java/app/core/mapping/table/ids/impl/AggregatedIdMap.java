package app.core.mapping.table.ids.impl;

import app.core.mapping.util.collection.BaseIndexMap;
import app.core.mapping.util.collection.SparseIntMap;

/**
 * Aggregates multiple {@link SparseIntMap}s and {@link BaseIndexMap}s in one instance.
 * <p>
 * Each lookup first checks its map. A key with no mapping resolves to -1 if it was marked,
 * otherwise to itself.
 */
public class AggregatedIdMap extends IdMap {

    /**
     * Each letter pairs one sparse map with the mark map of the same letter, and only the lookup,
     * put and mark methods of that letter use them. The fields are final, so the maps are never
     * replaced, but they are public and their contents can change.
     */
    public final SparseIntMap sparseA = new SparseIntMap();
    public final SparseIntMap sparseB = new SparseIntMap();
    public final SparseIntMap sparseC = new SparseIntMap();
    public final SparseIntMap sparseD = new SparseIntMap();
    public final SparseIntMap sparseE = new SparseIntMap();
    public final SparseIntMap sparseF = new SparseIntMap();
    public final SparseIntMap sparseG = new SparseIntMap();
    public final SparseIntMap sparseH = new SparseIntMap();
    public final SparseIntMap sparseI = new SparseIntMap();
    public final SparseIntMap sparseJ = new SparseIntMap();
    public final SparseIntMap sparseK = new SparseIntMap();
    public final SparseIntMap sparseL = new SparseIntMap();
    public final SparseIntMap sparseM = new SparseIntMap();
    public final SparseIntMap sparseN = new SparseIntMap();

    /**
     * The mark methods only pass non-negative keys and only ever set marks to true, so this class
     * never clears a mark once it is made.
     */
    public final BaseIndexMap markA = new BaseIndexMap();
    public final BaseIndexMap markB = new BaseIndexMap();
    public final BaseIndexMap markC = new BaseIndexMap();
    public final BaseIndexMap markD = new BaseIndexMap();
    public final BaseIndexMap markE = new BaseIndexMap();
    public final BaseIndexMap markF = new BaseIndexMap();
    public final BaseIndexMap markG = new BaseIndexMap();
    public final BaseIndexMap markH = new BaseIndexMap();
    public final BaseIndexMap markI = new BaseIndexMap();
    public final BaseIndexMap markJ = new BaseIndexMap();
    public final BaseIndexMap markK = new BaseIndexMap();
    public final BaseIndexMap markL = new BaseIndexMap();
    public final BaseIndexMap markM = new BaseIndexMap();
    public final BaseIndexMap markN = new BaseIndexMap();

    /**
     * Later lookupL calls return this value in place of the key, even if the key is marked in
     * markL.
     */
    public void putL(int key, int value) {
        sparseL.put(key, value);
    }

    /**
     * Looks up {@code m} in {@code sparseM}; unmapped keys marked in {@code markM} give -1, others themselves.
     */
    @Override
    public int lookupM(int m) {
        // A stored mapping wins over a mark. A key that was both put and marked resolves to its
        // stored value, not -1.
        int index = sparseM.indexOf(m);
        if (index < 0) {
            // The sign test runs first, so isMarked is only called with keys 0 and up, which are
            // the only keys markM can hold. A negative key such as -5 always comes back as -5.
            if (m < 0 || !markM.isMarked(m)) {
                return m;
            }
            // This -1 looks the same to the caller as a lookup of key -1 itself or a stored value
            // of -1.
            return -1;
        } else {
            return sparseM.valueAt(index);
        }
    }

    public void markE(int key) {
        // Negative keys are dropped without notice, so marking -3 has no effect and lookupE(-3)
        // still returns -3.
        if (key < 0) {
            return;
        }
        markE.setMarked(key, true);
    }

    /**
     * Looks up {@code u} in {@code sparseC}; unmapped keys marked in {@code markC} give -1, others themselves.
     */
    @Override
    public int lookupC(int u) {
        // Same order as lookupM: stored value first, then -1 for a marked key, then the key
        // itself. With sparseC empty and 7 marked, lookupC(7) is -1 and lookupC(8) is 8.
        int index = sparseC.indexOf(u);
        if (index < 0) {
            if (u < 0 || !markC.isMarked(u)) {
                return u;
            }
            return -1;
        } else {
            return sparseC.valueAt(index);
        }
    }

    /**
     * Like the other mark methods, this ignores negative keys. Marking the same key again changes
     * nothing.
     */
    public void markF(int key) {
        if (key < 0) {
            return;
        }
        markF.setMarked(key, true);
    }

    /**
     * The mark in markM is not cleared here. It only stops mattering while the mapping exists.
     */
    public void putM(int key, int value) {
        sparseM.put(key, value);
    }

    public void putB(int key, int value) {
        sparseB.put(key, value);
    }

    /**
     * Looks up {@code key} in {@code sparseE}; unmapped keys marked in {@code markE} give -1, others themselves.
     */
    @Override
    public int lookupE(int key) {
        // Unmapped keys that were never marked pass through unchanged, so an empty map makes this
        // method return its argument.
        int index = sparseE.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markE.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseE.valueAt(index);
        }
    }

    public void putD(int key, int value) {
        sparseD.put(key, value);
    }

    public void putK(int key, int value) {
        sparseK.put(key, value);
    }

    /**
     * Looks up {@code key} in {@code sparseF}; unmapped keys marked in {@code markF} give -1, others themselves.
     */
    @Override
    public int lookupF(int key) {
        int index = sparseF.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markF.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseF.valueAt(index);
        }
    }

    public void putI(int key, int value) {
        sparseI.put(key, value);
    }

    public void putC(int key, int value) {
        sparseC.put(key, value);
    }

    /**
     * Looks up {@code key} in {@code sparseI}; unmapped keys marked in {@code markI} give -1, others themselves.
     */
    @Override
    public int lookupI(int key) {
        int index = sparseI.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markI.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseI.valueAt(index);
        }
    }

    /**
     * Marking only affects keys that have no entry in sparseC. A key that already has a value
     * keeps returning that value.
     */
    public void markC(int key) {
        if (key < 0) {
            return;
        }
        markC.setMarked(key, true);
    }

    /**
     * Looks up {@code key} in {@code sparseA}; unmapped keys marked in {@code markA} give -1, others themselves.
     */
    @Override
    public int lookupA(int key) {
        int index = sparseA.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markA.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseA.valueAt(index);
        }
    }

    public void markD(int key) {
        if (key < 0) {
            return;
        }
        markD.setMarked(key, true);
    }

    /**
     * Looks up {@code key} in {@code sparseD}; unmapped keys marked in {@code markD} give -1, others themselves.
     */
    @Override
    public int lookupD(int key) {
        int index = sparseD.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markD.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseD.valueAt(index);
        }
    }

    public void markB(int key) {
        if (key < 0) {
            return;
        }
        markB.setMarked(key, true);
    }

    public void markH(int key) {
        if (key < 0) {
            return;
        }
        markH.setMarked(key, true);
    }

    public void markK(int key) {
        if (key < 0) {
            return;
        }
        markK.setMarked(key, true);
    }

    public void markG(int key) {
        if (key < 0) {
            return;
        }
        markG.setMarked(key, true);
    }

    public void markA(int key) {
        if (key < 0) {
            return;
        }
        markA.setMarked(key, true);
    }

    public void markI(int key) {
        if (key < 0) {
            return;
        }
        markI.setMarked(key, true);
    }

    public void putH(int key, int value) {
        sparseH.put(key, value);
    }

    /**
     * Looks up {@code key} in {@code sparseN}; unmapped keys marked in {@code markN} give -1, others themselves.
     */
    @Override
    public int lookupN(int key) {
        int index = sparseN.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markN.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseN.valueAt(index);
        }
    }

    public void markL(int key) {
        if (key < 0) {
            return;
        }
        markL.setMarked(key, true);
    }

    /**
     * Looks up {@code key} in {@code sparseK}; unmapped keys marked in {@code markK} give -1, others themselves.
     */
    @Override
    public int lookupK(int key) {
        int index = sparseK.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markK.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseK.valueAt(index);
        }
    }

    /**
     * Looks up {@code key} in {@code sparseH}; unmapped keys marked in {@code markH} give -1, others themselves.
     */
    @Override
    public int lookupH(int key) {
        int index = sparseH.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markH.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseH.valueAt(index);
        }
    }

    public void putJ(int key, int value) {
        sparseJ.put(key, value);
    }

    public void putF(int key, int value) {
        sparseF.put(key, value);
    }

    public void markJ(int key) {
        if (key < 0) {
            return;
        }
        markJ.setMarked(key, true);
    }

    public void markM(int key) {
        if (key < 0) {
            return;
        }
        markM.setMarked(key, true);
    }

    /**
     * Looks up {@code key} in {@code sparseG}; unmapped keys marked in {@code markG} give -1, others themselves.
     */
    @Override
    public int lookupG(int key) {
        int index = sparseG.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markG.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseG.valueAt(index);
        }
    }

    public void putE(int key, int value) {
        sparseE.put(key, value);
    }

    /**
     * Looks up {@code key} in {@code sparseB}; unmapped keys marked in {@code markB} give -1, others themselves.
     */
    @Override
    public int lookupB(int key) {
        int index = sparseB.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markB.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseB.valueAt(index);
        }
    }

    /**
     * Looks up {@code key} in {@code sparseJ}; unmapped keys marked in {@code markJ} give -1, others themselves.
     */
    @Override
    public int lookupJ(int key) {
        int index = sparseJ.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markJ.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseJ.valueAt(index);
        }
    }

    /**
     * Looks up {@code key} in {@code sparseL}; unmapped keys marked in {@code markL} give -1, others themselves.
     */
    @Override
    public int lookupL(int key) {
        int index = sparseL.indexOf(key);
        if (index < 0) {
            if (key < 0 || !markL.isMarked(key)) {
                return key;
            }
            return -1;
        } else {
            return sparseL.valueAt(index);
        }
    }

    public void putG(int key, int value) {
        sparseG.put(key, value);
    }

    public void putN(int key, int value) {
        sparseN.put(key, value);
    }

    public void putA(int key, int value) {
        sparseA.put(key, value);
    }

    public void markN(int key) {
        if (key < 0) {
            return;
        }
        markN.setMarked(key, true);
    }

}
