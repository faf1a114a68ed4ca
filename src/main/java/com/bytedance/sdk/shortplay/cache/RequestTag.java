/*
 * Attached to a request as its OkHttp tag; it pairs the endpoint URL with the request params and
 * derives the cache file name that CacheInterceptor uses.
 */
package com.bytedance.sdk.shortplay.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.AppInfo;


import org.json.JSONObject;

public class RequestTag {

    public final String url;

    private final JSONObject params;

    private String cacheKey;

    /**
     * Lazily builds url plus the MD5 hex of the params JSON, for example url "/a" gives "/a"
     * followed by 32 hex digits. A null result is not stored, so it is computed again on the next
     * call.
     */
    @Nullable
    public final String getCacheKey() {
        if (cacheKey == null) {
            if (params == null) {
                return null;
            }
            String rawData = params.toString();
            if (rawData.isEmpty()) {
                return null;
            }
            String hash = AppInfo.md5Hex(rawData);
            if (TextUtils.isEmpty(hash)) {
                return null;
            }
            cacheKey = url + hash;
        }
        return cacheKey;
    }

    public RequestTag(String url, JSONObject params) {
        this.url = url;
        this.params = params;
    }
}
