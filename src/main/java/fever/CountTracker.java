package fever;

public final class CountTracker {
    public int firstExtra;
    public boolean hasContent;
    public boolean hasFirstExtra;
    public int secondExtra;
    public boolean hasSecondExtra;
    public int total;

    public TrackedState delegate;

    public CountTracker(TrackedState delegate) {
        this.delegate = delegate;
    }

    /** Adds to the total; a positive amount also marks that there is content. */
    public final void add(int addend) {
        // hasContent stays true once set. Later negative addends that bring total to zero or below
        // do not clear it.
        hasContent |= addend > 0;
        total += addend;
    }

}
