/*
 * Holds one count, taken from ClassMappings.names when the class loads and not updated afterwards.
 */
package fever;

/** The number of JDK collection method names that take an erased argument. */
public final class NameTable {
    private NameTable() {
    }

    public static final int entryCount = ClassMappings.names.size();
}
