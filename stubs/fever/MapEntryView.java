package fever;

/** Stand-in for Guava's CompactHashMap.MapEntry: the entry in slot index of map. */
public final class MapEntryView {
    public final HashMapBase map;
    public final int index;

    public MapEntryView(HashMapBase map, int index) {
        this.map = map;
        this.index = index;
    }
}
