/*
 * Offers two names for one size lookup. Both pass the iterable and the fallback size on to
 * CollectionUtils.collectionSizeOrDefault unchanged.
 */
package fever;

/** The stdlib's collection-size helper under the names that the code calls. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
