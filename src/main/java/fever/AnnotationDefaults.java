/*
 * EMPTY returns an empty iterator each time, so iterating it never yields anything.
 */
package fever;

import java.util.Collections;

/** Shared annotation sets (kotlin-reflect's Annotations.EMPTY). */
public final class AnnotationDefaults {
    private AnnotationDefaults() {
    }

    public static final Annotations EMPTY = Collections::emptyIterator;
}
