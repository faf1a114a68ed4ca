/*
 * Collects timing and size metrics for one OkHttp call to the SDK's own API host and sends them
 * once as a "request_monitor" event. callStart records the URL only when the host matches, and the
 * DNS, connect, request, response-header and response-body callbacks each fill in their own
 * fields. callEnd or callFailed then calls report, which builds the JSON payload. The fields hold
 * the state of a single call, and the reported flag keeps the event from being sent more than once
 * per instance.
 */
package com.bytedance.sdk.shortplay.cache;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.ErrorReporter;
import com.bytedance.sdk.shortplay.detail.NetClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorEventListener extends EventListener {

    /**
     * The start fields hold elapsedRealtime values, and each matching end callback turns its start
     * value into a duration.
     */
    private long dnsStartTime;

    private long dnsUsedTime;

    private long connectStartTime;

    private long connectUsedTime;

    private long callStartTime;

    private long responseBodyStartTime;

    private long responseBodyReadTime;

    private long responseBodySize;

    private long requestBodySize;

    /**
     * Milliseconds parsed from the first "inner" Server-Timing entry; it stays 0 when that header
     * is absent.
     */
    private long serverTiming;

    /**
     * Difference between OkHttp's wall-clock sent-request and received-response timestamps.
     */
    private long waitResponseTime;

    private int encryptType;

    /**
     * Matches entries such as "inner; dur=123", capturing 123.
     */
    private static final Pattern innerTimingPattern = Pattern.compile("inner; dur=(\\d+).*");

    /**
     * Sends nothing when callStart saw a different host, because url is then left empty. Duration
     * uses elapsedRealtime, so wall-clock changes don't affect it.
     */
    private void report() {
        if (reported) {
            return;
        }
        reported = true;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JSONObject report = new JSONObject();
        try {
            report.put("url", url);
            long duration = SystemClock.elapsedRealtime() - callStartTime;
            report.put("duration", duration);
            report.put("dns_used_time", dnsUsedTime);
            report.put("connect_used_time", connectUsedTime);
            report.put("request_body_size", requestBodySize);
            report.put("response_body_size", responseBodySize);
            report.put("wait_response_time", waitResponseTime);
            report.put("server_inner_timing", serverTiming);
            report.put("response_body_read_used_time", responseBodyReadTime);
            report.put("response_from", fromCache ? 1 : 0);
            report.put("encrypt_type", encryptType);
            // A failure sets error_code -1 and includes its message; otherwise error_code is 0.
            if (failure != null) {
                report.put("error_msg", failure.getMessage());
                report.put("error_code", -1);
            } else {
                report.put("error_code", 0);
            }
        } catch (JSONException ignored) {
        }
        ErrorReporter.sendRawEvent("request_monitor", report);
    }

    /**
     * Set before any early return, so even a skipped report blocks later attempts.
     */
    private boolean reported;

    public String url;

    /**
     * Static and resolved once, from NetClient.buildUrl with an empty path, then shared by all
     * instances.
     */
    private static String host;

    private IOException failure;

    /**
     * Stays true unless response headers arrive from the network, so an interceptor-built
     * response, or a failure before headers, is reported as 1.
     */
    private boolean fromCache = true;

    @Override
    public void callEnd(@NonNull Call call) {
        super.callEnd(call);
        report();
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        super.callFailed(call, ioe);
        failure = ioe;
        report();
    }

    @Override
    public void callStart(@NonNull Call call) {
        super.callStart(call);
        HttpUrl url = call.request().url();
        if (host == null) {
            host = Uri.parse(NetClient.buildUrl("")).getHost();
        }
        // Calls to any other host leave url unset, so report sends nothing for them.
        if (!TextUtils.equals(host, url.host())) {
            return;
        }
        this.url = url.toString();
        callStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectUsedTime = SystemClock.elapsedRealtime() - connectStartTime;
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        connectStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        dnsUsedTime = SystemClock.elapsedRealtime() - dnsStartTime;
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        super.dnsStart(call, domainName);
        dnsStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        requestBodySize = byteCount;
    }

    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        super.requestHeadersEnd(call, request);
        try {
            // A missing header gives parseInt a null, which throws NumberFormatException and falls
            // back to 1.
            encryptType = Integer.parseInt(request.header("x-pgli18n"));
        } catch (NumberFormatException ignored) {
            encryptType = 1;
        }
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        responseBodySize = byteCount;
        responseBodyReadTime = SystemClock.elapsedRealtime() - responseBodyStartTime;
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        super.responseBodyStart(call);
        responseBodyStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        super.responseHeadersEnd(call, response);
        // Reaching this callback means the response came over the network, not from an
        // interceptor.
        fromCache = false;
        waitResponseTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        try {
            // only the first "inner" Server-Timing entry is considered
            for (String timing : response.headers("Server-Timing")) {
                if (!timing.startsWith("inner")) {
                    continue;
                }
                Matcher matcher = innerTimingPattern.matcher(timing);
                // If the first "inner" entry doesn't match the pattern, serverTiming stays 0
                // because the loop returns anyway.
                if (matcher.matches() && matcher.groupCount() > 0) {
                    serverTiming = Long.parseLong(matcher.group(1));
                }
                return;
            }
        } catch (Exception ignored) {
        }
    }
}
