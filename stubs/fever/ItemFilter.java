package fever;

/** Stand-in for Guava's Predicate as the renamed ExoPlayer code uses it (no counterpart on the compile class path under this name). */
public interface ItemFilter {
    boolean apply(Object input);
}
