package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): one tick of an ADX countdown. */
public final class CountdownTickTask {
    public final CountdownState countdown;

    public CountdownTickTask(CountdownState countdown) {
        this.countdown = countdown;
    }
}
