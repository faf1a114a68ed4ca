/*
 * Wraps a list in a final field; the list is stored exactly as given.
 */
package fever;

import java.util.List;

/** A value holding a list, built by ListFactory. */
public final class ListValue {
    public final List items;

    public ListValue(List items) {
        this.items = items;
    }
}
