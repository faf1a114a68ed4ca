/*
 * Holds everything needed to load one media item: where it is, its type, and the settings, keys
 * and tag that go with it. The fields are final, but the lists they refer to are stored as passed,
 * not copied.
 */
package fever;

import android.net.Uri;
import java.util.List;

/** ExoPlayer's MediaItem.LocalConfiguration: where and how a media item is loaded. */
public class BaseMediaRequest {
    public final Uri uri;
    public final String mimeType;
    public final RequestConfig config;
    public final List keys;
    public final String cacheKey;
    public final ItemList items;
    public final Object tag;

    public BaseMediaRequest(Uri uri, String mimeType, RequestConfig config, List keys, String cacheKey, ItemList items,
            Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.config = config;
        this.keys = keys;
        this.cacheKey = cacheKey;
        this.items = items;
        this.tag = tag;
    }
}
