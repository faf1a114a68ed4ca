package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the callback type fever.AdPlayer takes. */
public interface Marker3 {
}
