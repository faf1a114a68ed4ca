/*
 * Concrete media request passing all seven constructor arguments unchanged to BaseMediaRequest.
 */
package fever;

import android.net.Uri;

import java.util.List;

public final class MediaRequest extends BaseMediaRequest {
    public MediaRequest(Uri uri, String mimeType, RequestConfig config, List keys, String cacheKey, ItemList items, Object tag) {
        super(uri, mimeType, config, keys, cacheKey, items, tag);
    }
}
