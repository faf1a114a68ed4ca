/*
 * EMPTY is the shared ClassLookup.EMPTY instance, set when the interface is first initialized.
 */
package fever;

/** The attributes of a type (kotlin-reflect's TypeAttributes). */
public interface TypeAttributeSet {
    TypeAttributeSet EMPTY = ClassLookup.EMPTY;
}
