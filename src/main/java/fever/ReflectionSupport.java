/*
 * Forwards each call to kotlin.jvm.internal.Reflection. classOf gets or creates the KClass of a
 * Java class. property turns a one-receiver property reference into a KProperty1.
 */
package fever;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/** The Kotlin reflection factory calls that compiled code makes (kotlin.jvm.internal.Reflection). */
public class ReflectionSupport {
    public KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KProperty1 property(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
