/*
 * Joins a text, a number and a text into a StringBuilder: build("Index ", 5, " too big") holds
 * "Index 5 too big" until the caller calls toString.
 */
package fever;

/** Builds a message from its parts (the string templates of the stdlib's checks). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static StringBuilder build(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }
}
