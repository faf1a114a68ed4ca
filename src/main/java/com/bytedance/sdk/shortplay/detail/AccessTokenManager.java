/*
 * Keeps an access token, its expiry time and the app id it was issued for in preferences, and
 * fetches a new token from the server when needed. Callers go through register or
 * checkAccessToken, which may answer at once or queue doRegister on a background task. An atomic
 * flag lets only one register request proceed until its result is reported. While the flag is set,
 * later calls just add their listener. notifyRegisterResult clears the flag and tells every queued
 * listener the shared outcome.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.api.PSSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

import org.json.JSONObject;

public final class AccessTokenManager {

    private static final CopyOnWriteArrayList<PSSDK.ActionResultListener> listeners = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean AtomicFlag = new AtomicBoolean(false);

    /**
     * Refreshes early, once the token is within one day (86400000 ms) of expiry. For example, a
     * token expiring 20 hours from now gives expire - 24h < now, so a refresh starts. A change of
     * app id also forces a refresh. The stored token is blanked first, so getAccessToken returns
     * "" until the new one arrives.
     */
    public static void checkAccessToken() {
        String accessToken = PrefsStore.getString("ac_token", "");
        long expire = PrefsStore.getLong("ac_token_et");
        if (TextUtils.isEmpty(accessToken) || expire - 86400000L < System.currentTimeMillis()
                || !SdkCore.getConfig().appId.equals(PrefsStore.getString("appid", ""))) {
            PrefsStore.putString2("ac_token", "");
            registerInternal(true, null);
        }
    }

    /**
     * Returns "" when no token is stored or checkAccessToken has just cleared it.
     */
    public static String getAccessToken() {
        return PrefsStore.getString("ac_token", "");
    }

    /**
     * With force false, an unexpired token makes the listener succeed immediately on the calling
     * thread, with no request.
     */
    public static void register(@Nullable PSSDK.ActionResultListener listener) {
        registerInternal(false, listener);
    }

    public static void doRegister(PSSDK.ActionResultListener listener) {
        // Only the caller that flips the flag from false to true sends a request. Any other caller
        // queues its listener and receives the result of the request already running.
        if (!AtomicFlag.compareAndSet(false, true)) {
            if (listener != null) listeners.add(listener);
            return;
        }
        if (listener != null) listeners.add(listener);

        String uuid = AppInfo.getDid();
        // Falls back to a fresh random UUID, so a device without an id sends a different uuid on
        // each register.
        if (TextUtils.isEmpty(uuid)) uuid = UUID.randomUUID().toString();
        String nonce = HashUtils.randomSuffix();
        // The timestamp is in whole seconds, not milliseconds.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        final String signature = HashUtils.signParams(new String[]{nonce, SdkCore.getConfig().securityKey, timestamp, uuid});
        JSONObject body = ShortPlayRequests.baseParams();
        try {
            body.put("nonce", nonce);
            body.put("timestamp", timestamp);
            body.put("uuid", uuid);
            // All values are strings with fixed keys, so put is not expected to throw; a failure
            // would leave fields out of the body.
            body.put("signature", signature);
        } catch (Exception ignored) {
        }
        NetClient.getInstance().postRequest("/ps/access_token/register", body,
                new NetClient.JsonCallback() {
                    @Override
                    public boolean handleResponse(Response response, Object json) {
                        JSONObject res = (JSONObject) json;
                        try {
                            // getInt throws when "code" is absent. The outer catch then reports -1
                            // with the exception message.
                            int code = res.getInt("code");
                            String message = res.optString("message");
                            AppLogger.debug("req.reqId = ", res.optString("req_id"));
                            if (code != 0) {
                                notifyRegisterResult(new PSSDK.ErrorInfo(code, message));
                                ErrorReporter.reportServerError(response, code, message);
                                return false;
                            }
                            JSONObject data = res.getJSONObject("data");
                            String accessToken = data.getString("access_token");
                            long expire = data.getLong("expire");

                            PrefsStore.putString2("ac_token", accessToken);
                            // The server's expire is added to the current millisecond time, so it
                            // is treated as a duration in milliseconds. For example, expire
                            // 3600000 is stored as now + 3600000, one hour ahead.
                            long time = System.currentTimeMillis() + expire;
                            SharedPreferences preferences = PrefsStore.getPreferences();
                            if (preferences != null) preferences.edit()
                                    .putLong("ac_token_et", time).apply();
                            // The app id is saved with the token so checkAccessToken can tell when
                            // the configured app changes.
                            PrefsStore.putString2("appid", SdkCore.getConfig().appId);
                            notifyRegisterResult(null);
                        } catch (Exception e) {
                            notifyRegisterResult(new PSSDK.ErrorInfo(- 1, e.getMessage()));
                        }
                        return false;
                    }

                    @Override
                    public void onFailure(IOException e) {
                        // Transport failures reach listeners as code -1 with the IOException
                        // message.
                        notifyRegisterResult(new PSSDK.ErrorInfo(- 1, e.getMessage()));
                    }
                }, null);
    }

    public static void notifyRegisterResult(PSSDK.ErrorInfo errorInfo) {
        // The flag is cleared before the listeners run, so a listener may start a new register.
        // Only the listeners taken here are removed, so one queued later stays for its own result.
        AtomicFlag.set(false);
        List<PSSDK.ActionResultListener> current = new ArrayList<>(listeners);
        listeners.removeAll(current);
        for (PSSDK.ActionResultListener listener : current) {
            if (errorInfo != null) {
                listener.onFail(errorInfo);
            } else {
                listener.onSuccess();
            }
        }
    }

    /**
     * Registration runs on a task named "register", so the network call never blocks the caller.
     * The listener is copied into a final local for the anonymous task.
     */
    private static void registerInternal(boolean force, @Nullable PSSDK.ActionResultListener listener) {
        if (!force && isTokenValid()) {
            if (listener != null) listener.onSuccess();
            return;
        }
        final PSSDK.ActionResultListener listener1 = listener;
        TaskExecutor.submit(new TaskExecutor.NamedTask("register") {
            @Override
            public void run() {
                doRegister(listener1);
            }
        });
    }

    /**
     * Unlike checkAccessToken, this applies no one-day margin: a token counts as valid right up to
     * its stored expiry.
     */
    private static boolean isTokenValid() {
        String accessToken = PrefsStore.getString("ac_token", "");
        long expire = PrefsStore.getLong("ac_token_et");
        return !TextUtils.isEmpty(accessToken) && expire > System.currentTimeMillis();
    }
}
