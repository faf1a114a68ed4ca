/*
 * Exposes the library's shared empty list as one static constant.
 */
package fever;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The stdlib's shared empty list (its EmptyList object). */
public final class EmptyListValue {
    private EmptyListValue() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
