package fever;

import java.util.Iterator;

/** Iterator over the pieces of a split text. */
public abstract class SplitIterator implements Iterator {
}
