/*
 * Holds a single key, built once when the class loads, for ModuleDescriptor.capability lookups.
 */
package fever;

/** The capability keys under which a module holds its data. */
public final class ModuleCapabilityKeys {
    private ModuleCapabilityKeys() {
    }

    public static final TaskState dataKey = new TaskState("ModuleData", 3);
}
