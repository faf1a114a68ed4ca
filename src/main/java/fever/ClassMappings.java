/*
 * Scans the JDK's Collection, List and Map interfaces once, when the class loads, for instance
 * methods that take a bare Object or a Collection<?> parameter. It records their names, keeps the
 * collection-taking signatures in one set, and maps each of the rest to the answer for a
 * mismatched argument, chosen by return type; contains checks a signature against both.
 */
package fever;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The JDK collection methods that take Object (or a Collection<?>) where Kotlin's take the
 * element type, read from the JDK itself: their names, the signatures of those that take a
 * collection, and what the others give for a wrong argument (by return type).
 */
public final class ClassMappings {
    private ClassMappings() {
    }

    public static final Set names = new LinkedHashSet();
    public static final Set signatures = new LinkedHashSet();
    public static final Map signatureMap = new LinkedHashMap();

    static {
        for (Class type : new Class[]{java.util.Collection.class, java.util.List.class, java.util.Map.class}) {
            for (Method method : type.getDeclaredMethods()) {
                boolean takesObject = false;
                boolean takesCollection = false;
                for (Type parameter : method.getGenericParameterTypes()) {
                    // Only a parameter typed exactly Object counts, so contains(Object) matches
                    // but a parameter of element type E does not.
                    takesObject |= parameter == Object.class;
                    // Matches Collection<?>, whose unbounded wildcard has upper bound Object, as
                    // in containsAll or removeAll; addAll's Collection<? extends E> is bounded by
                    // E and is skipped.
                    takesCollection |= parameter instanceof ParameterizedType
                            && ((ParameterizedType) parameter).getRawType() == java.util.Collection.class
                            && ((ParameterizedType) parameter).getActualTypeArguments()[0] instanceof WildcardType
                            && ((WildcardType) ((ParameterizedType) parameter).getActualTypeArguments()[0]).getUpperBounds()[0] == Object.class;
                }
                // equals also takes Object but is excluded, as are static methods.
                if (Modifier.isStatic(method.getModifiers()) || method.getName().equals("equals") || !(takesObject || takesCollection)) {
                    continue;
                }
                String signature = type.getName().replace('.', '/') + '.' + ListUtils.signatureOf(method);
                // names is a set, so a method declared on both Collection and List is recorded
                // once, though each owner gets its own signature.
                names.add(ClassRelativeName.identifier(method.getName()));
                if (takesCollection) {
                    signatures.add(signature);
                } else {
                    Class returned = method.getReturnType();
                    // Example: contains returns boolean, so FALSE; indexOf returns int, so INDEX;
                    // Map.get returns V, an object, so NULL.
                    signatureMap.put(signature, returned == boolean.class ? MappingKind.FALSE : returned == int.class ? MappingKind.INDEX : MappingKind.NULL);
                }
            }
        }
    }

    /** Whether signature is one of these methods. */
    public static boolean contains(String signature) {
        return signatures.contains(signature) || signatureMap.containsKey(signature);
    }
}
