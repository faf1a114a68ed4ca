package fever;

/** Marks a property or one of its accessors (kotlin.reflect's KProperty.Accessor side). */
public interface PropertyAccessor {
}
