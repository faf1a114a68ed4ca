/*
 * Holds whether a schema check passed and a message describing the outcome.
 */
package fever;

public final class SchemaValidation {
    public final boolean isValid;
    public final String message;

    public SchemaValidation(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
