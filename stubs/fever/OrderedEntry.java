package fever;

/** Stand-in for an entry ordered by position in an R8-merged comparator (no counterpart served under this name). */
public class OrderedEntry {
    public int order;
}
