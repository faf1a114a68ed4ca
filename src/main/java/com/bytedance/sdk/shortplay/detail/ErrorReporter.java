/*
 * Builds analytics events and hands them to the AppLog instance through onEventV3, doing the JSON
 * work on a TaskExecutor task named "log" instead of the calling thread. Each report method
 * supplies a PayloadBuilder with its own fields. sendEvent then adds the play's fields, then the
 * episode's, which overwrite shared keys, then common device, SDK and session fields.
 * AppLogDataObserver feeds the AppLog device id back into AppInfo. The join helpers turn category
 * and tag lists into comma-separated ids.
 */
package com.bytedance.sdk.shortplay.detail;

import android.os.Build;

import androidx.annotation.Nullable;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.detail.network.NetworkUtils;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.List;
import java.util.UUID;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports player, request and custom events through the app log instance.
 */
public final class ErrorReporter {
    /**
     * Must be set before the first event task runs, because the task calls onEventV3 on it outside
     * any try block.
     */
    public static IAppLogInstance appLogInstance;
    /**
     * Copied into every event as session_id; while null, the key is left out, since JSONObject.put
     * with a null value removes the mapping.
     */
    static String sessionId;

    public static void reportPlayerStop(int type, long duration, String id, Episode episode) {
        sendEvent("player_stop", episode, null, () -> {
            JSONObject json = new JSONObject();
            try {
                json.put("reason", type);
                json.put("duration", duration);
                json.put("action_id", id);
            } catch (JSONException ignored) {
            }
            return json;
        });
    }

    public static void reportPlayerSlide(int type, String id, Episode episode) {
        sendEvent("player_slide", episode, null, () -> {
            JSONObject json = new JSONObject();
            try {
                json.put("slide", type);
                json.put("action_id", id);
            } catch (JSONException ignored) {
            }
            return json;
        });
    }

    public static void reportPlayerError(com.ss.ttvideoengine.utils.Error error, Episode episode) {
        sendEvent("player_error", episode, null, () -> {
            JSONObject json = new JSONObject();
            try {
                json.put("code", error.code);
                json.put("internal_code", error.internalCode);
                json.put("description", error.description);
                json.put("domain", error.domain);
            } catch (JSONException ignored) {
            }
            return json;
        });
    }

    /**
     * The payload and every field are read when the task runs, not at call time, so later changes
     * to the Episode or ShortPlay show up in the event. A builder that returns null gives an empty
     * starting object.
     */
    public static void sendEvent(String key, @Nullable Episode episode, @Nullable ShortPlay shortPlay, @Nullable PayloadBuilder builder) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("log") {
            @Override
            public void run() {
                JSONObject json = builder != null ? builder.buildPayload() : null;
                if (json == null) {
                    json = new JSONObject();
                }
                if (shortPlay != null) {
                    try {
                        json.put("category_id", joinCategoryIds(shortPlay.categories));
                        json.put("shortplay_id", shortPlay.id);
                        json.put("shortplay_language", shortPlay.language);
                        json.put("s_type", shortPlay.sType);
                        json.put("tags", joinTagIds(shortPlay.tags));
                    } catch (JSONException e) {
                        // Ignore error.
                    }
                }
                if (episode != null) {
                    try {
                        json.put("shortplay_index", episode.index);
                        json.put("category_id", joinCategoryIds(episode.shortPlay.categories));
                        json.put("shortplay_id", episode.shortPlay.id);
                        json.put("", episode.videoId);
                        json.put("shortplay_language", episode.shortPlay.language);
                        // A null source removes the key, which lets the device country below fill
                        // it in.
                        json.put("country", episode.source);
                    } catch (JSONException e) {
                        // Ignore error.
                    }
                }
                try {
                    json.put("android_os_version_int", Build.VERSION.SDK_INT);
                    json.put("os_version", Build.VERSION.RELEASE);
                    json.put("conn_type", NetworkUtils.getConnectionType());
                    json.put("language", AppInfo.getLanguage());
                    json.put("device_model", Build.MODEL);
                    json.put("vendor", Build.MANUFACTURER);
                    json.put("", "android");
                    // If getConfig returns null, the NullPointerException here is caught. This and
                    // all later common fields are then skipped, yet the event is still sent.
                    json.put("site_id", SdkCore.getConfig().appId);
                    json.put("", SdkCore.getConfig().vodAppId);
                    json.put("user_id", SdkCore.getConfig().userId);
                    json.put("sdk_version", "1.3.0.0");
                    json.put("session_id", sessionId);
                    json.put("", AppInfo.getUserAgent());
                    json.put("vod_engine_version", PlayInfoParser.getEngineVersion());
                    json.put("vod_device_id", TTVideoEngine.getDeviceID());
                    json.put("applog_did", AppInfo.getDid());
                    json.put("gaid", AppInfo.getGaid());
                    if (!json.has("country")) {
                        json.put("country", AppInfo.getCountry());
                    }
                    json.put("app_version", AppInfo.getVersionName());
                    // A new random UUID for each event, so every event carries a distinct
                    // event_id.
                    json.put("event_id", UUID.randomUUID());
                } catch (Exception ignored) {
                }
                ErrorReporter.appLogInstance.onEventV3(key, json);
            }
        });
    }

    /**
     * Called on the executor thread and may return null. The object it returns is the one
     * sendEvent extends with the common fields.
     */
    public interface PayloadBuilder {
        JSONObject buildPayload();
    }

    /** Takes the device id AppLog assigns as the SDK's own. */
    public static final class AppLogDataObserver implements IDataObserver {
        /**
         * setDid ignores empty and unchanged ids, so repeated callbacks with the same id do
         * nothing.
         */
        @Override
        public void onIdLoaded(String did) {
            AppInfo.setDid(did);
        }
    }

    /** A revenue event carries the detail page it happened on. */
    public static final class RevenueReport implements PayloadBuilder {
        final PSSDK.RevenueInfo revenueInfo;
        final String instanceId;

        public RevenueReport(PSSDK.RevenueInfo revenueInfo, String instanceId) {
            this.revenueInfo = revenueInfo;
            this.instanceId = instanceId;
        }

        /**
         * Only the page instance id goes into the payload, as action_id.
         */
        @Override
        public JSONObject buildPayload() {
            JSONObject json = new JSONObject();
            try {
                json.put("action_id", instanceId);
            } catch (JSONException ignored) {
            }
            return json;
        }
    }

    /**
     * Comma-joins the ids in list order, so ids 3 and 7 give "3,7". Null or empty input returns
     * null, which removes category_id from the event.
     */
    public static String joinCategoryIds(List<ShortPlay.ShortPlayCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        } else {
            StringBuilder categoryIds = new StringBuilder();
            for (ShortPlay.ShortPlayCategory category : categories) {
                if (categoryIds.length() > 0) {
                    categoryIds.append(",");
                }
                categoryIds.append(category.id);
            }
            return categoryIds.toString();
        }
    }
    /**
     * Joins tag ids the same way; no tags gives null, which leaves tags out of the event.
     */
    public static String joinTagIds(List<ShortPlay.Tag> tags) {
        if (tags == null || tags.isEmpty()) {
            return null;
        } else {
            StringBuilder tagIds = new StringBuilder();
            for (ShortPlay.Tag tag : tags) {
                if (tagIds.length() > 0) {
                    tagIds.append(",");
                }
                tagIds.append(tag.id);
            }
            return tagIds.toString();
        }
    }
    /**
     * Allows custom events to be reported.
     *
     * @param key  event key
     * @param data event data
     */
    public static void sendRawEvent(String key, JSONObject data) {
        // The caller's object itself becomes the event. The common fields are added into it on the
        // executor thread, so changing or reusing it after the call affects what is sent.
        sendEvent(key, null, null, () -> data);
    }
    /**
     * A null response makes the url lookup throw. The exception is caught, and the event goes out
     * without url, error_code and error_msg.
     */
    public static void reportServerError(Response response, int errorCode, String errorMessage) {
        sendEvent("request_server_error", null, null, () -> {
            JSONObject json = new JSONObject();
            try {
                json.put("url", response.request().url().toString());
                json.put("error_code", errorCode);
                json.put("error_msg", errorMessage);
            } catch (Exception ignored) {
            }
            return json;
        });
    }
}
