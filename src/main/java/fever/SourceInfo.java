package fever;

/** Where a declaration comes from (kotlin-reflect's SourceElement). */
public interface SourceInfo {
}
