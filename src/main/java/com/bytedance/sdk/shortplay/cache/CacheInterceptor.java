/*
 * Serves and stores JSON responses for tagged OkHttp requests on disk, following per-URL cache
 * rules read from the remote strategy string "req_cache_strategy". intercept looks up the rule for
 * the request's RequestTag and returns a synthetic 200 response from a fresh cache file, or
 * deletes a stale one and lets the request go to the network. saveResponse writes a network
 * response body to a file named by the tag's cache key, first pruning the oldest files for that
 * URL. Both paths call loadRules first, and both share one lazily created cache directory through
 * the singleton instance.
 */
package com.bytedance.sdk.shortplay.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.AppInfo;
import com.bytedance.sdk.shortplay.detail.NetClient;
import com.bytedance.sdk.shortplay.detail.SdkCore;
import com.bytedance.sdk.shortplay.strategy.StrategyManager;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

import org.json.JSONObject;

public final class CacheInterceptor implements Interceptor {

    public static final class SingletonHolder {
        public static CacheInterceptor INSTANCE = new CacheInterceptor();
    }

    public static CacheInterceptor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Strategy string that was last parsed, so rules are rebuilt only when it changes; it is null
     * until the first parse, so the first call always parses.
     */
    private String lastStrategy;

    /**
     * Maps a request URL to its rule; it is cleared and refilled by loadRules while intercept and
     * saveResponse read it.
     */
    private final ConcurrentHashMap<String, CacheRule> rules = new ConcurrentHashMap<>();

    /**
     * Resolved lazily because the app context may not exist yet; it stays null and returns no file
     * until SdkCore provides a context.
     */
    private File cacheDir;

    /**
     * Returns the file under the cache directory whose name is the cache key, or null when the key
     * is empty or no context is available; it creates the directory on demand.
     */
    @Nullable
    private File getCacheFile(@Nullable String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        if (cacheDir == null) {
            Context context = SdkCore.getAppContext();
            if (context != null) {
                cacheDir = new File(context.getCacheDir(),
                        "pssdk" + File.separator + "rq");
            }
        }
        if (cacheDir == null) {
            return null;
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, cacheKey);
    }

    public final void saveResponse(Response response, String content) {
        // Responses built by intercept never set this timestamp, so it stays 0 and a cache hit is
        // not written back as a fresh entry.
        if (response.receivedResponseAtMillis() == 0) {
            return;
        }
        // Nothing is cached while no user id is known.
        if (TextUtils.isEmpty(AppInfo.getUserId())) {
            return;
        }
        RequestTag tag = response.request().tag(RequestTag.class);
        if (tag == null) {
            return;
        }
        loadRules();
        CacheRule rule = rules.get(tag.url);
        if (rule == null || rule.count <= 0 || rule.expireMillis <= 0) {
            return;
        }
        // The file name is url plus a hash of the request params, so all entries for one URL share
        // the url prefix that the filter below matches.
        File cacheFile = getCacheFile(tag.getCacheKey());
        if (cacheFile == null) {
            return;
        }
        File cachePath = cacheFile.getParentFile();
        if (cachePath != null && cachePath.exists() && cachePath.isDirectory()) {
            File[] files = cachePath.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.startsWith(tag.url);
                }
            });
            // Worked example: with count 3 and 4 files, the two oldest are deleted, leaving 2; the
            // write below then brings the total back to 3.
            if (files != null && files.length >= rule.count) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        return Long.compare(o1.lastModified(), o2.lastModified());
                    }
                });
                // delete the oldest entries until fewer than count remain
                for (int i = 0; i < files.length; i++) {
                    if (files.length - i >= rule.count) {
                        files[i].delete();
                    } else {
                        break;
                    }
                }
            }
        }
        // Writing the file also sets its lastModified, which intercept uses as the entry's age.
        try {
            FileOutputStream outputStream = new FileOutputStream(cacheFile);
            outputStream.write(content.getBytes());
            outputStream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The strategy JSON maps each URL to an object holding expire_time in seconds and count; if
     * parsing throws partway, the keys read before the error stay in the map until the string
     * changes.
     */
    private void loadRules() {
        String strategy = StrategyManager.getString("req_cache_strategy", "");
        if (lastStrategy != null && lastStrategy.equals(strategy)) {
            return;
        }
        lastStrategy = strategy;
        rules.clear();
        if (TextUtils.isEmpty(strategy)) {
            return;
        }
        try {
            JSONObject map = new JSONObject(strategy);
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                CacheRule rule = new CacheRule(map.getJSONObject(key));
                rules.put(key, rule);
            }
        } catch (Exception ignored) {
        }
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        request.url();
        // Only requests carrying a RequestTag are eligible; all others go straight to the network.
        RequestTag tag = request.tag(RequestTag.class);
        if (tag != null) {
            loadRules();
            CacheRule rule = rules.get(tag.url);
            // A rule with a zero or negative count or expiry disables caching for that URL, in the
            // same way as in saveResponse.
            if (rule != null && rule.count > 0 && rule.expireMillis > 0) {
                File cacheFile = getCacheFile(tag.getCacheKey());
                if (cacheFile != null && cacheFile.exists()) {
                    long maxAge = rule.expireMillis;
                    long now = System.currentTimeMillis();
                    // Example: a file written 100 s ago with expire_time 300 (300000 ms) gives
                    // lastModified + 300000 > now, so it is served. The body streams from the file
                    // and carries the X-From-Cache header.
                    if (cacheFile.lastModified() + maxAge > now) {
                        return new Response.Builder()
                                .code(200)
                                .request(request)
                                .protocol(Protocol.HTTP_1_1)
                                .message("OK")
                                .addHeader("X-From-Cache", "1")
                                .body(ResponseBody.create(
                                        Okio.buffer(Okio.source(new FileInputStream(cacheFile))),
                                        NetClient.jsonMediaType,
                                        cacheFile.length()))
                                .build();
                    } else {
                        // An expired entry is removed before the network request, so a failed
                        // request leaves no stale copy behind.
                        cacheFile.delete();
                    }
                }
            }
        }
        return chain.proceed(chain.request());
    }

    public static final class CacheRule {

        /**
         * The JSON value is in seconds and is stored in milliseconds; a missing key gives 0, which
         * disables the rule.
         */
        public CacheRule(JSONObject params) {
            expireMillis = params.optLong("expire_time", 0) * 1000;
            count = params.optInt("count", 0);
        }

        public final long expireMillis;
        public final int count;

        @Override
        public final String toString() {
            return super.toString();
        }
    }
}
