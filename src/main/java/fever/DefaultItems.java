/*
 * Collects what DefaultItemSource.getAll yields into a list once, at class load.
 */
package fever;

import java.util.Collection;

public abstract class DefaultItems {
   public static final Collection items = (Collection) SequenceUtilsKt.toList(SequenceBuilders.asSequence(DefaultItemSource.getAll()));
}
