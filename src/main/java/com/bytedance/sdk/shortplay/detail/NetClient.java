/*
 * Sends the SDK's JSON POST requests over one shared OkHttp client and hands the decoded replies
 * to a listener. sendRequest builds each call: it appends app_id to the URL and picks a body
 * encoding. That is the MVCryptUtils form when retry is on and it succeeds, otherwise the salted
 * AES form, otherwise plain JSON. It then adds headers, a RequestTag and any access token, and
 * enqueues the call. The reply is decoded by decryptResponse with the same salt. With retry on, a
 * refused token triggers re-registration and one resend through doRequest.
 */
package com.bytedance.sdk.shortplay.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.pglcrypt.MVCryptUtils;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.cache.CacheInterceptor;
import com.bytedance.sdk.shortplay.cache.MonitorEventListener;
import com.bytedance.sdk.shortplay.cache.RequestTag;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetClient {
    /**
     * Created lazily by getInstance; volatile so the double-checked locking there publishes a
     * fully built client to other threads.
     */
    private static volatile NetClient instance;
    final OkHttpClient client;

    /**
     * The unlocked first check skips the lock once the instance exists; the second check inside
     * the lock stops two racing threads from each building a client.
     */
    public static NetClient getInstance() {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient();
                }
            }
        }
        return instance;
    }

    public static final MediaType jsonMediaType = MediaType.parse("application/json;charset=utf-8");

    /**
     * sendRequest uses the boolean from handleResponse: true makes it save the raw response string
     * through CacheInterceptor.
     */
    public interface ResultListener<T> {
        void onFailure(IOException e);

        /**
         * @param t a deserialized result, maybe JSONObject or String
         */
        boolean handleResponse(Response response, T t);
    }

    public interface JsonCallback extends ResultListener<Object> {
    }

    /**
     * Used by SimpleCallback, which passes the undecoded body string to handleResponse.
     */
    public interface StringCallback extends ResultListener<Object> {
    }

    /** The content server; the setting shortplay.api.base points it elsewhere (e.g. a local stand-in). */
    public static String buildUrl(String path) {
        // The path is concatenated as is; no separator is inserted between base and path.
        return System.getProperty("shortplay.api.base", "https://api.shortplay.example") + path;
    }

    /**
     * The envelope's message field must exist or getString throws JSONException, and a missing
     * cypher reads as -1. For example {"cypher":0,"message":"{\"code\":0}"} returns {"code":0}.
     * Any cypher other than 0 or 4 with an empty salt returns the whole original response string.
     */
    public static String decryptResponse(String responseString, String salt, String appId) throws JSONException {
        JSONObject orgRes = new JSONObject(responseString);
        String message = orgRes.getString("message");
        String string = responseString;
        int cypher = orgRes.optInt("cypher", -1);
        if (cypher == 4) {
            MVCryptUtils.a();
            Pair<Integer, String> decryptResponse = MVCryptUtils.a(message);
            Object result = decryptResponse.second;
            // A null result becomes an empty string, which the caller's JSONObject constructor
            // then rejects with JSONException.
            string = result == null ? "" : (String) result;
        } else if (cypher == 0) {
            string = message;
        } else {
            AppInfo.logLongString(responseString + ", " + salt + "/" + appId);
            if (!TextUtils.isEmpty(salt)) {
                // Salted path: base64-decode the message, then AES-decrypt it with the key derived
                // from the same salt encryptRequest used; a null decryption keeps the full
                // response string.
                byte[] bytes = Base64.decode(message, Base64.DEFAULT);
                bytes = AesUtils.decrypt(bytes, HashUtils.buildSignKey(salt));
                if (bytes != null) {
                    string = new String(bytes);
                }
            }
        }
        return string;
    }


    @Nullable
    public static String encryptRequest(JSONObject jsonObject, String salt) {
        if (TextUtils.isEmpty(salt)) {
            return null;
        }
        String s = jsonObject.toString();

        String aesKey = HashUtils.buildSignKey(salt);
        byte[] bytes = AesUtils.encrypt(s.getBytes(), aesKey);
        String base64String = Base64.encodeToString(bytes, Base64.DEFAULT);

        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("message", base64String);
            s = requestBody.toString();
        } catch (JSONException e) {
            return null;
        }
        return s;
    }

    @Nullable
    public static JSONObject decryptJsonObject(JSONObject responseString) {
        try {
            MVCryptUtils.a();
            Object obj = MVCryptUtils.a(responseString);
            Pair<Integer, JSONObject> decryptResponse = (Pair<Integer, JSONObject>) obj;
            Integer decryptCypher = (Integer) decryptResponse.first;
            Object result = decryptResponse.second;
            if (decryptCypher == 0 && result != null) {
                return (JSONObject) result;
            }
        } catch (Throwable e) {
            AppLogger.debug("", e);
        }
        return null;
    }

    /**
     * hasRetry false skips both the MVCryptUtils body attempt and the token-refresh branch; that
     * branch resends through here, so a second refusal reaches handleResponse instead of
     * refreshing again.
     */
    public static void doRequest(NetClient netClient, String path, JSONObject body, JsonCallback callback, RequestType requestType) {
        netClient.sendRequest(path, body, callback, false, requestType);
    }

    /**
     * Main entry point: hasRetry true enables the MVCryptUtils body attempt and one token refresh
     * on codes 10014/10015.
     */
    public final void postRequest(String path, JSONObject body, JsonCallback callback, RequestType requestType) {
        sendRequest(path, body, callback, true, requestType);
    }

    private void sendRequest(String path, JSONObject jsonObject, JsonCallback listener, boolean hasRetry, RequestType type) {
        String appId = SdkCore.getConfig().appId;

        Uri uriAppendAppId = Uri.parse(buildUrl(path)).buildUpon()
                .appendQueryParameter("app_id", appId)
                .build();
        Request.Builder request = new Request.Builder()
                .url(uriAppendAppId.toString());

        // Filled by the first encoding that works; salt stays empty when the MVCryptUtils form is
        // used, so decryptResponse then has no salt for its salted branch.
        String body = null;
        String salt = "";
        // try the pglcrypt encryption first, fall back to the salted encryption
        if (hasRetry) {
            JSONObject cacheResponse = decryptJsonObject(jsonObject);
            if (cacheResponse != null) {
                request.header("x-pgli18n", "4");
                body = cacheResponse.toString();
            }
        }

        // A fresh random salt per request goes in the Salt header, so the receiver can derive the
        // same AES key; the header is set even when encryptRequest returns null.
        if (body == null) {
            salt = HashUtils.randomShortId();
            body = encryptRequest(jsonObject, salt);
            request.header("Salt", salt);
            AppInfo.logLongString(body + ", " + salt + "/" + appId);
        }

        if (body == null) {
            body = jsonObject.toString();
        }

        request
                .header("sdk-version", PSSDK.getVersion())
                .header("os", "android")
                .post(RequestBody.create(body, jsonMediaType));

        // pass RequestType
        if (type == RequestType.LIST || type == RequestType.DETAIL
                || type == RequestType.SEARCH || type == RequestType.CATEGORY) {
            // The condition names every RequestType constant, so each non-null type attaches a tag
            // with its label and the unencoded JSON, readable via Request.tag(RequestTag.class).
            request.tag(RequestTag.class, new RequestTag(type.label, jsonObject));
        }

        String accessToken = AccessTokenManager.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            request.header("accesstoken", accessToken);
        }

        Request build = request.build();
        // salt is reassigned above, so it is not effectively final and the anonymous callback can
        // only capture this copy.
        String salt2 = salt;
        client.newCall(build)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        listener.onFailure(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        if (listener == null) {
                            return;
                        }

                        int httpCode = response.code();
                        // Any status other than 200, other 2xx codes included, counts as failure;
                        // the unread response is closed here.
                        if (httpCode != 200) {
                            response.close();
                            listener.onFailure(new IOException("response httpCode is " + httpCode));
                            return;
                        }
                        try {
                            String responseString = response.body().string();
                            String decrypted = decryptResponse(responseString, salt2, appId);

                            if (decrypted != null) {
                                JSONObject responseJson = new JSONObject(decrypted);
                                // for retry the token
                                if (hasRetry) {
                                    int code = responseJson.optInt("code");
                                    String message = responseJson.optString("message");
                                    // For these two codes (token refused), the error is reported,
                                    // a new token is registered and the request is sent once more
                                    // through doRequest without retry. Neither callback fires for
                                    // the first attempt.
                                    if (code == 10014 || code == 10015) {
                                        ErrorReporter.reportServerError(response, code, message);
                                        PrefsStore.putString2("ac_token", "");
                                        AccessTokenManager.register(new PSSDK.ActionResultListener() {
                                            @Override
                                            public void onSuccess() {
                                                doRequest(NetClient.this, path, jsonObject, listener, type);
                                            }

                                            @Override
                                            public void onFail(PSSDK.ErrorInfo errorInfo) {
                                                listener.onFailure(new IOException(errorInfo.msg));
                                            }
                                        });
                                        return;
                                    }
                                }

                                // for monitor
                                if (listener.handleResponse(response, responseJson)) {
                                    // Caches the raw, still-encoded response string rather than
                                    // the decoded JSON, and only when the listener returns true.
                                    CacheInterceptor.getInstance().saveResponse(response, responseString);
                                }
                            } else {
                                listener.onFailure(new IOException("response body is null"));
                            }
                        } catch (Throwable throwable) {
                            // Until SdkCore.init installs logCallback, the error is parked in
                            // lastLog, a single slot keeping only the latest entry, which init
                            // replays once the APM is ready.
                            ApmSessionReporter.LogCallback errorListener = ApmSessionReporter.logCallback;
                            if (errorListener != null) {
                                errorListener.log("response parse fail", "NetClient", throwable);
                            } else {
                                ApmSessionReporter.lastLog = new ApmSessionReporter.LogEntry("response parse fail", "NetClient", throwable);
                            }
                            listener.onFailure(new IOException(throwable));
                        }
                    }
                });
    }

    private NetClient() {
        // Every call shares these 10-second limits and the CacheInterceptor, and the factory below
        // creates a new MonitorEventListener per call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(CacheInterceptor.getInstance());
        builder.eventListenerFactory(new okhttp3.EventListener.Factory() {
            @NonNull
            @Override
            public okhttp3.EventListener create(@NonNull Call call) {
                return new MonitorEventListener();
            }
        });

        client = builder.build();
    }

    public enum RequestType {
        LIST("list"), SEARCH("search"), DETAIL("detail"), CATEGORY("category");

        public final String label;

        RequestType(String label) {
            this.label = label;
        }
    }
}
