package fever;

/** Where a lookup in a scope comes from (kotlin-reflect's LookupLocation). */
public interface LookupLocation {
}
