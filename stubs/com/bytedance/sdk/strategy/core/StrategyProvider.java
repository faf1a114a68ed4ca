package com.bytedance.sdk.strategy.core;

import android.content.Context;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/** Stand-in for the settings-client SDK (no such SDK here): what the host tells the client. */
public interface StrategyProvider {
    Context getContext();

    Handler getHandler();

    ExecutorService getExecutor();

    String getStorageName();

    String getUrl();

    /** The settings object out of the server's answer. */
    JSONObject parseResponse(JSONObject response);

    Map<String, String> getHeaders();

    JSONObject getRequestBody();
}
