/*
 * Three error-handling levels, each carrying a lowercase label string.
 */
package fever;

public enum ErrorPolicy {
    IGNORE("ignore"), WARN("warn"), STRICT("strict");

    public final String label;

    ErrorPolicy(String label) {
        this.label = label;
    }
}
