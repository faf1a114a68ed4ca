/*
 * Builds placeholder types for what could not be resolved and recognises them later. An error is
 * marked by a dedicated constructor class that holds the formatted message. Both checks test only
 * for that class, so any type or class whose constructor came from createErrorType answers true.
 */
package fever;

import java.util.Collections;

/** Types that stand for what could not be resolved (kotlin-reflect's ErrorUtils). */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    /** The constructor of an error type: it names the error. */
    static final class ErrorTypeConstructor implements TypeConstructorNode {
        final String debugText;

        ErrorTypeConstructor(String debugText) {
            this.debugText = debugText;
        }

        @Override
        public ClassifierDescriptor getDeclarationDescriptor() {
            // No declaration backs an error type, so both lookups give null and the type has no
            // parameters.
            return null;
        }

        @Override
        public ScopedNode getDeclaration() {
            return null;
        }

        @Override
        public java.util.List getParameters() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return debugText;
        }
    }

    public static Descriptor createErrorType(ErrorKind kind, String... arguments) {
        // ERROR_ENUM_TYPE with "Color" and "RED" gives "[error: no enum class for the entry
        // Color.RED]"; too few arguments make String.format throw.
        String text = "[error: " + String.format(kind.debugMessage, (Object[]) arguments) + ']';
        return new SimpleTypeImpl(new ErrorTypeConstructor(text), Collections.emptyList(), ClassLookup.EMPTY, false, null);
    }

    public static boolean isErrorType(KotlinType type) {
        // Looks at the constructor's class only, never at its message.
        return type.getConstructor() instanceof ErrorTypeConstructor;
    }

    /** Whether the class stands for one that could not be resolved. */
    public static boolean isErrorDescriptor(ClassDescriptor descriptor) {
        return descriptor.getTypeConstructor() instanceof ErrorTypeConstructor;
    }
}
