/*
 * Kinds of unresolved-type errors, each holding a format pattern whose %s slots createErrorType
 * fills with its arguments in order.
 */
package fever;

/** Why a type could not be resolved (kotlin-reflect's ErrorTypeKind), with its message. */
public enum ErrorKind {
    /**
     * Takes two arguments, while the other kinds take one.
     */
    ERROR_ENUM_TYPE("no enum class for the entry %s.%s"),
    UNABLE_TO_SUBSTITUTE_TYPE("cannot substitute the type of %s"),
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION("no class name for the annotation %s"),
    CANNOT_COMPUTE_ERASED_BOUND("no erased upper bound for %s");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
