/*
 * End-card end callbacks.
 */
package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the listener of an ADX end card, told which element was clicked. */
public interface SpreadBuilder {
    void onEnded();

    void onEnded(String element);
}
