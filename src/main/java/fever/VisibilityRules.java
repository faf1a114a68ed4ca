/*
 * visible is built once, at class initialization, by reflection over six JDK interfaces. hidden
 * and drop are immutable empty sets, so adding to them throws.
 */
package fever;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The JVM signatures of JDK members of mapped classes by what Kotlin does with them. Visible: the
 * default methods that the JDK's collection and text interfaces add, read from the JDK itself.
 * This model hides and drops none.
 */
public final class VisibilityRules {
    private VisibilityRules() {
    }

    public static final Set hidden = Collections.emptySet();
    public static final Set visible = defaultMethods(Iterable.class, CharSequence.class, java.util.Iterator.class,
            java.util.Collection.class, java.util.List.class, java.util.Map.class);
    public static final Set drop = Collections.emptySet();

    private static Set defaultMethods(Class... types) {
        Set signatures = new LinkedHashSet();
        for (Class type : types) {
            // getDeclaredMethods skips inherited methods, so a default of Collection is listed
            // under Collection and not again under List unless List redeclares it.
            for (Method method : type.getDeclaredMethods()) {
                if (method.isDefault()) {
                    // An entry reads as java/util/List. followed by what ListUtils.signatureOf
                    // makes of the method.
                    signatures.add(type.getName().replace('.', '/') + '.' + ListUtils.signatureOf(method));
                }
            }
        }
        return signatures;
    }
}
