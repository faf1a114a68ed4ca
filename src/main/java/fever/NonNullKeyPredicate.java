/*
 * A filter that rejects null keys, either bare or inside map entries.
 */
package fever;

import java.util.Map;
import java.util.function.Predicate;

/** Accepts a non-null key (kind 0) or a map entry whose key is not null (kind 1). */
public final class NonNullKeyPredicate implements Predicate {
    public final int kind;

    public NonNullKeyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Any kind other than 0 casts value to Map.Entry, so a value that is not an entry throws
        // ClassCastException.
        return kind == 0 ? value != null : ((Map.Entry) value).getKey() != null;
    }
}
