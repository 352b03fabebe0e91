/*
 * Declares fourteen abstract int-to-int lookups that a subclass must all implement. Each maps a
 * key of its own table to the id to use, with no shared state here.
 */
package app.core.mapping.table.ids.impl;

/** Per-type id remap: each lookup turns an id of its table into the id to use. */
public abstract class IdMap {
    public abstract int lookupA(int key);
    public abstract int lookupB(int key);
    public abstract int lookupC(int key);
    public abstract int lookupD(int key);
    public abstract int lookupE(int key);
    public abstract int lookupF(int key);
    public abstract int lookupG(int key);
    public abstract int lookupH(int key);
    public abstract int lookupI(int key);
    public abstract int lookupJ(int key);
    public abstract int lookupK(int key);
    public abstract int lookupL(int key);
    public abstract int lookupM(int key);
    public abstract int lookupN(int key);
}
