package fever;

/** What SourceLoader.load returns; it declares no members. */
public interface LoadResult {
}
