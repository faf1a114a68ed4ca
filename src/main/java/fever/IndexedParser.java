/*
 * Carries only the int chosen at construction and has no parsing methods.
 */
package fever;

/** The parser object of a generated message; kind names the message it parses. */
public final class IndexedParser {
    public final int kind;

    public IndexedParser(int kind) {
        this.kind = kind;
    }
}
