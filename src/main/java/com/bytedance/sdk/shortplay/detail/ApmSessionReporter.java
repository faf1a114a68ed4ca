/*
 * Reports a one-off device session to a monitoring collection endpoint and keeps the crash-monitor
 * state that AppInfo.setDid reads. Once a device id is known and the monitor is set, setDid calls
 * reportSession. reportSession marks the session started, then posts a JSON body with SDK, OS,
 * device and launch-time fields through ShortPlayRequests.postJson. LogCallback and LogEntry carry
 * a log line with its level and throwable.
 */
package com.bytedance.sdk.shortplay.detail;

import android.os.Build;

import com.apm.insight.MonitorCrash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApmSessionReporter {
    static String hostAppId;
    /**
     * Set to true by reportSession before the post is made. AppInfo.setDid only starts a session
     * while this is false, so a post that fails is not sent again through setDid.
     */
    static boolean sessionStarted = false;
    static LogEntry lastLog;
    static LogCallback logCallback;
    /**
     * Crash monitor whose config receives the device id in AppInfo.setDid. While it is null,
     * setDid neither updates it nor reports a session.
     */
    static MonitorCrash monitor;

    public static void reportSession(String did) {
        sessionStarted = true;
        JSONObject body = buildSessionBody(did);

        ShortPlayRequests.postJson(
            body,
            "https://monitor.example/monitor/collect/c/session?version_code=1.3.0.0&device_platform=android&aid=YOUR_APP_ID"
        );
    }

    /**
     * Fills a header with SDK and build details plus the device id, then adds a launch array
     * holding one entry with the current time. If a put throws, the error is logged and the partly
     * filled body is still returned.
     */
    private static JSONObject buildSessionBody(String did) {
        JSONObject body = new JSONObject();
        JSONObject header = new JSONObject();
        JSONObject custom = new JSONObject();
        try {
            custom.put("sdk_version", "1.3.0.0");
            custom.put("host_app_id", hostAppId);
            header.putOpt("custom", custom);
            header.put("", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_model", Build.MODEL);
            header.put("device_brand", Build.BRAND);
            header.put("sdk_version_name", "0.0.5");
            header.put("channel", "release");
            header.put("", "");
            header.put("update_version_code", 1300);
            header.put("bd_did", did);
            body.putOpt("header", header);
            body.putOpt("local_time", System.currentTimeMillis());
            JSONArray launch = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("local_time_ms", System.currentTimeMillis());
            launch.put(obj);
            body.putOpt("launch", launch);
        } catch (JSONException e) {
            AppLogger.error("apm body build exception", e);
        }
        return body;
    }

    public interface LogCallback {
        /**
         * @param log       要打印的文本信息
         * @param levelName 日志等级
         * @param throwable 需要打印的异常栈
         */
        void log(String log, String levelName, Throwable throwable);
    }

    public static final class LogEntry {
        public final String message;
        public final String level;
        public final Throwable throwable;

        public LogEntry(String message, String level, Throwable throwable) {
            this.message = message;
            this.level = level;
            this.throwable = throwable;
        }
    }
}
