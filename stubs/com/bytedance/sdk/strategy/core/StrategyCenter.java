package com.bytedance.sdk.strategy.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the settings-client SDK (no such SDK here): a small settings client. It starts
 * from the settings kept by the last fetch, and fetch() POSTs the provider's body and headers to
 * its URL on its executor, keeping and storing what parseResponse returns.
 */
public final class StrategyCenter {
    private final StrategyProvider provider;
    public volatile StrategyConfig config;
    public RequestMonitor monitor;

    public StrategyCenter(StrategyProvider provider) {
        this.provider = provider;
        String stored = prefs().getString("config", null);
        if (stored != null) {
            try {
                config = new StrategyConfig(new JSONObject(stored));
            } catch (Exception ignored) {
            }
        }
    }

    private SharedPreferences prefs() {
        return provider.getContext().getSharedPreferences(provider.getStorageName(), Context.MODE_PRIVATE);
    }

    public void fetch() {
        provider.getExecutor().execute(() -> {
            RequestMonitor m = monitor;
            if (m != null) m.onRequestStart();
            try {
                Map<String, String> headers = provider.getHeaders();
                JSONObject body = provider.getRequestBody();
                HttpURLConnection conn = (HttpURLConnection) new URL(provider.getUrl()).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getValue() != null) conn.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write((body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                if (code != 200) {
                    if (m != null) m.onRequestFail(code, "http " + code);
                    return;
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] b = new byte[4096];
                    int n;
                    while ((n = in.read(b)) > 0) buffer.write(b, 0, n);
                }
                JSONObject data = provider.parseResponse(new JSONObject(buffer.toString("UTF-8")));
                config = new StrategyConfig(data);
                prefs().edit().putString("config", data.toString()).apply();
                if (m != null) m.onRequestSuccess();
            } catch (Exception e) {
                if (m != null) m.onRequestFail(-1, String.valueOf(e.getMessage()));
            }
        });
    }
}
