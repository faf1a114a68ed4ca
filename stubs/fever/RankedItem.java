package fever;

/** Stand-in for an item ordered by rank in an R8-merged comparator (no counterpart served under this name). */
public class RankedItem {
    public int rank;
}
