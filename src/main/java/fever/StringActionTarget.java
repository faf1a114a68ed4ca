/*
 * Receives a string through one of three callbacks (primary, secondary or default), and the caller
 * picks which one.
 */
package fever;

/** What a StringActionTask calls with its string: one of three actions. */
public interface StringActionTarget {
    void processPrimary(String argument);

    void processSecondary(String argument);

    void processDefault(String argument);
}
