package fever;

/**
 * Stand-in for the iterators of Guava's CompactHashMap over one owner: kind 0 its keys, 1 its
 * entries, 2 its values.
 */
public final class MapIteratorKind extends MapIterator {
    public final int kind;
    public final HashMapBase owner;

    public MapIteratorKind(HashMapBase owner, int kind) {
        super(owner);
        this.owner = owner;
        this.kind = kind;
    }
}
