package fever;

/** Why a type could not be resolved (kotlin-reflect's ErrorTypeKind), with its message. */
public enum ErrorKind {
    ERROR_ENUM_TYPE("Not found the corresponding enum class for given enum entry %s.%s"),
    UNABLE_TO_SUBSTITUTE_TYPE("Unable to substitute type (%s)"),
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION("Not found fqName for annotation %s"),
    CANNOT_COMPUTE_ERASED_BOUND("Can't compute erased upper bound of type parameter `%s`");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
