package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the callback of the ADX conduct icon's image load. */
public final class ConductIconCallback {
    public final TaskRunnable owner;

    public ConductIconCallback(TaskRunnable owner) {
        this.owner = owner;
    }
}
