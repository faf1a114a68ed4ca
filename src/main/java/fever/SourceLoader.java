package fever;

import java.util.Map;

/**
 * Declares one loading call that takes a source, size, flags and extras, and may throw
 * MetadataException.
 */
public interface SourceLoader {
  LoadResult load(
      String source, int width, int height, int flags, Map extras)
      throws MetadataException;
}
