/*
 * Wraps a Class object so it can be handed out through JClassContainer. Equality and hashing both
 * defer to the wrapped class.
 */
package fever;

public final class ClassReferenceHolder implements JClassContainer {

    public final Class jClass;

    public ClassReferenceHolder(Class cls, String simpleName) {
        // A null class is rejected through Checks before it is stored.
        Checks.checkParameterIsNotNull(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        // Two holders are equal exactly when they wrap equal Class objects. Any other type, null
        // included, gives false.
        if (obj instanceof ClassReferenceHolder) {
            Class cls = ((ClassReferenceHolder) obj).jClass;
            if (Checks.areEqual(this.jClass, cls)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
