/*
 * Enumerates six class kinds, each with a fixed integer id, and builds a lookup from id back to
 * constant when the enum is first initialized.
 */
package fever;

import java.util.LinkedHashMap;

public enum ClassKind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public static final LinkedHashMap entriesById;
    public final int id;

    private ClassKind(int id) {
        this.id = id;
    }

    static {
        ClassKind[] entries = values();
        // The map's starting capacity comes from KtRuntime.capacityFor applied to the number of
        // constants, and is never below 16.
        int initialCapacity = KtRuntime.capacityFor(entries.length);
        if(initialCapacity < 16) {
            initialCapacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(initialCapacity);

        for(ClassKind entry : entries) {
            // Keys are boxed Integer ids, so lookups must pass an Integer; all six ids differ, so
            // no constant overwrites another.
            map.put(Integer.valueOf(entry.id), entry);
        }

        entriesById = map;
    }
}
