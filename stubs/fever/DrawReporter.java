package fever;

/** Stand-in for androidx.activity's FullyDrawnReporter state (private there): whether the activity reported it is fully drawn, under lock. */
public final class DrawReporter {
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;
}
