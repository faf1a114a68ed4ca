/*
 * Keeps the raw constant value, and subclasses work out its type per module through transform, so
 * one value can take a different type in each module.
 */
package fever;

/** A constant value whose type depends on the module (kotlin-reflect's ConstantValue). */
public abstract class ModuleTypeBase {
    public final Object value;

    public ModuleTypeBase(Object value) {
        this.value = value;
    }

    /** The type of this value in module. */
    public abstract KotlinType transform(ModuleDescriptor module);
}
