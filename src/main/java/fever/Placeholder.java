/*
 * Empty final class with no members or behavior.
 */
package fever;

public final class Placeholder {
}
