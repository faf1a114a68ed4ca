/*
 * Passes the receiver, owning class, name, JVM signature and flags straight to the Kotlin
 * runtime's PropertyReference and adds nothing else.
 */
package fever;

import kotlin.jvm.internal.PropertyReference;

/** kotlin.jvm.internal.PropertyReference under the name the code extends. */
public abstract class PropertyReferenceImpl extends PropertyReference {
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
