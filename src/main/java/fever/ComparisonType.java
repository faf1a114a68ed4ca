package fever;

import java.util.Comparator;

/** The code's ordering type (Guava's Ordering): a Comparator that subclasses define. */
public abstract class ComparisonType implements Comparator {
}
