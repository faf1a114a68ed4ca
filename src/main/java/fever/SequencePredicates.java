/*
 * Holds one shared stdlib predicate as a static constant, so callers reuse a single lambda
 * instance.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Predicates of the stdlib's sequence operations. */
public final class SequencePredicates {
    private SequencePredicates() {
    }

    /** The test that filterNotNull drops by: true for a null element. */
    public static final Function1 NOT_NULL = item -> item == null;
}
