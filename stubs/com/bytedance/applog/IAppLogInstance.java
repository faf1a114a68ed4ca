package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the AppLog analytics SDK (no such SDK here). */
public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void addDataObserver(IDataObserver observer);

    String getDid();

    void onEventV3(String event, JSONObject params);
}
