/*
 * Contract for loading media from either a MediaExtractor or a MediaMetadataRetriever, with an
 * extra untyped argument passed along.
 */
package fever;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaFrameReader {
    void loadFromExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void loadFromRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
