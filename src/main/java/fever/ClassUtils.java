/*
 * Derives class ids and fully qualified names; getFqName joins the package and the relative name
 * with a dot.
 */
package fever;

import java.lang.annotation.Annotation;

/** Names and ids of classes. */
public final class ClassUtils {
    private ClassUtils() {
    }

    /** The id of an annotation's class. */
    public static ClassId getClassId(Annotation annotation) {
        return ReflectClassUtils.getClassId(annotation.annotationType());
    }

    /** The fully qualified name of the class with classId. */
    public static PackageFqName getFqName(ClassId classId) {
        String packageName = classId.packageFqName.asString();
        String className = classId.relativeClassName.asString();
        // A class in the root package has an empty package, so the relative name stands alone;
        // Map.Entry in kotlin.collections gives kotlin.collections.Map.Entry, not the binary
        // Map$Entry.
        return new PackageFqName(packageName.isEmpty() ? className : packageName + '.' + className);
    }
}
