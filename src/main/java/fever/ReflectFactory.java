/*
 * Adds propertyRef, which only forwards to the inherited property call, so both names yield the
 * same KProperty1.
 */
package fever;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

/** The reflection factory (ReflectionSupport) under the other name and call that the code uses. */
public final class ReflectFactory extends ReflectionSupport {
    public KProperty1 propertyRef(PropertyReference1 reference) {
        return property(reference);
    }
}
