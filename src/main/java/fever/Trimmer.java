/*
 * matches returns true for a character to strip and false for one to keep.
 */
package fever;

/** The characters that a Splitter trims from both ends of each piece. */
public interface Trimmer {
    boolean matches(char c);
}
