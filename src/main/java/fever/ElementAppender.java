/*
 * Writes one element to an Appendable for joined-string output.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** The stdlib's appendElement: how joinToString writes one element. */
public final class ElementAppender {
    private ElementAppender() {
    }

    public static void append(Appendable buffer, Object element, Function1 transform) {
        try {
            // A transform wins and has to return a CharSequence. Without one, null and text go in
            // as they are, a Character as one char, and anything else through toString.
            if (transform != null) {
                buffer.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                // A null element follows Appendable's rule and is written as the text null.
                buffer.append((CharSequence) element);
            } else if (element instanceof Character) {
                buffer.append((Character) element);
            } else {
                buffer.append(element.toString());
            }
        } catch (java.io.IOException e) {
            // Appendable declares IOException, so it is rethrown unchecked for callers that do not
            // declare it.
            throw new RuntimeException(e);
        }
    }
}
