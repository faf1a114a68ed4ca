/*
 * Wraps a single lazily built StrategyCenter that fetches remote SDK configuration, and serves
 * typed lookups from it with defaults. getClient creates the center with a provider that supplies
 * the config URL, headers, an encrypted request body and response decryption. It also attaches a
 * monitor that reports fetch timing as a "request_monitor" event. When no access token exists yet,
 * the fetch is deferred until token acquisition succeeds. getInt and getString return the default
 * until a config has been loaded.
 */
package com.bytedance.sdk.shortplay.strategy;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.detail.AccessTokenManager;
import com.bytedance.sdk.shortplay.detail.AppInfo;
import com.bytedance.sdk.shortplay.detail.AppLogger;
import com.bytedance.sdk.shortplay.detail.ErrorReporter;
import com.bytedance.sdk.shortplay.detail.HashUtils;
import com.bytedance.sdk.shortplay.detail.NetClient;
import com.bytedance.sdk.shortplay.detail.SdkCore;
import com.bytedance.sdk.shortplay.detail.TaskExecutor;
import com.bytedance.sdk.shortplay.detail.network.NetworkUtils;
import com.bytedance.sdk.strategy.core.RequestMonitor;
import com.bytedance.sdk.strategy.core.StrategyCenter;
import com.bytedance.sdk.strategy.core.StrategyConfig;
import com.bytedance.sdk.strategy.core.StrategyProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class StrategyManager {

    /**
     * Goes through getClient, so the first lookup also creates the client and starts or schedules
     * the fetch.
     */
    public static int getInt(String key, int defaultVal) {

        StrategyCenter client = getClient(SdkCore.getAppContext());
        StrategyConfig config = client.config;
        if (config == null) {
            return defaultVal;
        }
        return config.getInt(key, defaultVal);
    }

    /**
     * Volatile so that double-checked creation in getClient publishes the fully built instance to
     * other threads.
     */
    private static volatile StrategyCenter client;

    /**
     * The synchronized double check creates one client. The fetch-or-register step after it runs
     * for any call that found no client on entry, and later calls just return the existing
     * instance.
     */
    public static StrategyCenter getClient(Context context) {
        if (client == null) {
            synchronized (StrategyManager.class) {
                if (client == null) {
                    final Context context0 = context;
                    client = new StrategyCenter(new StrategyProvider() {
                        @Override
                        public Context getContext() {
                            if (context0 != null) {
                                return context0;
                            }
                            return SdkCore.getAppContext();
                        }

                        @Override
                        public Handler getHandler() {
                            return new Handler(Looper.getMainLooper());
                        }

                        @Override
                        public ExecutorService getExecutor() {
                            return TaskExecutor.getExecutor();
                        }

                        @Override
                        public String getStorageName() {
                            return "pssdk_strategy_center";
                        }

                        @Override
                        public String getUrl() {
                            // The URL is built once, from the config path and the app_id query
                            // parameter, and then served from the static configUrl.
                            if (!TextUtils.isEmpty(getConfigUrl())) {
                                return getConfigUrl();
                            }
                            String appId = SdkCore.getConfig().appId;
                            NetClient.getInstance();
                            setConfigUrl(Uri.parse(NetClient.buildUrl("/ps/shortplay/config")).buildUpon()
                                    .appendQueryParameter("app_id", appId)
                                    .build()
                                    .toString());
                            return getConfigUrl();
                        }

                        @Override
                        public JSONObject parseResponse(JSONObject response) {
                            try {
                                // Uses the Salt header from the most recent getHeaders rebuild to
                                // decrypt, then returns only the "data" object; any failure is
                                // rethrown unchecked.
                                String decoded = NetClient.decryptResponse(response.toString(),
                                        headers.get("Salt"), SdkCore.getConfig().appId);
                                return new JSONObject(decoded)
                                        .getJSONObject("data");
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }

                        // The headers and cachedConfig are rebuilt together, so the body and the
                        // Salt used by parseResponse always come from the same rebuild.
                        private final HashMap<String, String> headers = new HashMap<>();

                        private long lastFetchTime;

                        private JSONObject cachedConfig;

                        @Override
                        public Map<String, String> getHeaders() {
                            // Rebuilds at most once per 60 s of elapsedRealtime; within that
                            // window the same map and body are reused, including their ts value.
                            if (lastFetchTime == 0
                                    || SystemClock.elapsedRealtime()
                                    - lastFetchTime >= 60 * 1000) {
                                headers.clear();
                                try {
                                    JSONObject params = new JSONObject();
                                    params.put("aos_api_level", Build.VERSION.SDK_INT);
                                    params.put("app_id", SdkCore.getConfig().appId);
                                    params.put("app_version", AppInfo.getVersionName());
                                    params.put("conn_type", NetworkUtils.getConnectionType());
                                    params.put("device_city", AppInfo.getTimeZoneId());
                                    params.put("gaid", AppInfo.getGaid());
                                    params.put("language", AppInfo.getLanguage());
                                    params.put("locale_language", AppInfo.getLanguageTag());
                                    params.put("model", Build.MODEL);
                                    params.put("os", 1);
                                    params.put("os_version", Build.VERSION.RELEASE);
                                    params.put("package_name", SdkCore.getAppContext().getPackageName());
                                    params.put("sdk_version", "1.3.0.0");
                                    params.put("time_zone", AppInfo.getTimeZoneOffset());
                                    params.put("ts", System.currentTimeMillis() / 1000);
                                    params.put("uuid", AppInfo.getDid());
                                    params.put("vendor", Build.MANUFACTURER);

                                    // A non-null result is sent with x-pgli18n set to 4. Otherwise
                                    // the params are encrypted with a random salt, which is sent
                                    // as the Salt header.
                                    cachedConfig = NetClient.decryptJsonObject(params);
                                    if (cachedConfig != null) {
                                        headers.put("x-pgli18n", "4");
                                    } else {
                                        String salt = HashUtils.randomShortId();
                                        cachedConfig = new JSONObject(NetClient.encryptRequest(params, salt));
                                        headers.put("Salt", salt);
                                    }
                                    // Set only after the body is ready, so an exception here
                                    // leaves lastFetchTime unchanged and the next call retries the
                                    // rebuild.
                                    lastFetchTime = SystemClock.elapsedRealtime();

                                    headers.put("sdk-version", PSSDK.getVersion());
                                    headers.put("os", "android");
                                    headers.put("User-Agent", AppInfo.getUserAgent());
                                    String token = AccessTokenManager.getAccessToken();
                                    if (!TextUtils.isEmpty(token)) {
                                        headers.put("accesstoken", token);
                                    }

                                } catch (Exception e) {
                                    AppLogger.error("", e);
                                }
                            }
                            return headers;
                        }

                        // Returns the body produced by the last getHeaders rebuild, which is null
                        // if getHeaders has not run yet.
                        @Override
                        public JSONObject getRequestBody() {
                            return cachedConfig;
                        }
                    });
                    client.monitor = new RequestMonitor() {
                        private long lastRequestTime;

                        @Override
                        public void onRequestStart() {
                            lastRequestTime = SystemClock.elapsedRealtime();
                        }

                        @Override
                        public void onRequestSuccess() {
                            report(0, null);
                        }

                        // Skips the report when no start was recorded, and zeroes lastRequestTime
                        // so that a second success or failure for the same start is not reported.
                        // An empty message forces error_code to 0.
                        private void report(int errorCode, String errorMessage) {
                            if (lastRequestTime == 0) {
                                return;
                            }
                            JSONObject report = new JSONObject();
                            try {
                                report.put("url", getConfigUrl());
                                long duration = SystemClock.elapsedRealtime() - lastRequestTime;
                                report.put("duration", duration);
                                lastRequestTime = 0;
                                if (TextUtils.isEmpty(errorMessage)) {
                                    errorCode = 0;
                                } else {
                                    report.put("error_msg", errorMessage);
                                }
                                report.put("error_code", errorCode);
                            } catch (JSONException ignored) {
                            }
                            ErrorReporter.sendRawEvent("request_monitor", report);
                        }

                        @Override
                        public void onRequestFail(int errorCode, String errorMessage) {
                            report(errorCode, errorMessage);
                        }
                    };
                }
            }

            // The config request needs an access token. Without one, a listener fetches after the
            // token manager succeeds, and a failure leaves the config unloaded.
            if (!TextUtils.isEmpty(AccessTokenManager.getAccessToken())) {
                client.fetch();
            } else {
                AccessTokenManager.register(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        getCachedClient().fetch();
                    }

                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {

                    }
                });
            }
        }
        return client;
    }

    private static String configUrl;

    public static String getConfigUrl() {
        return configUrl;
    }

    public static String setConfigUrl(String url) {
        configUrl = url;
        return url;
    }

    /**
     * Same path as getInt: the default is returned while the client holds no config.
     */
    public static String getString(String key, String defaultVal) {
        StrategyCenter client = getClient(SdkCore.getAppContext());
        StrategyConfig config = client.config;
        if (config == null) {
            return defaultVal;
        }
        return config.getString(key, defaultVal);
    }

    /**
     * Returns the client without creating it or starting a fetch, so it can be null before
     * getClient has run.
     */
    public static StrategyCenter getCachedClient() {
        return client;
    }
}
