/*
 * Passes all five constructor arguments unchanged to PropertyReferenceImpl and adds the
 * PropertyAccessor interface on top.
 */
package fever;

public abstract class PropertyReferenceBase extends PropertyReferenceImpl implements PropertyAccessor {

    public PropertyReferenceBase(Object obj, Class javaClass, String name, String signature, int flags) {
        super(obj, javaClass, name, signature, flags);
    }
}
