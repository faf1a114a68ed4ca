package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the AppLog analytics SDK (no such SDK and no log server here): the device id is a
 * random one kept in the app's preferences; events go to the Android log and stay in memory.
 */
public final class AppLog implements IAppLogInstance {
    public final List<String> events = new ArrayList<>();
    private final List<IDataObserver> observers = new ArrayList<>();
    private volatile String did;

    public static IAppLogInstance newInstance() {
        return new AppLog();
    }

    @Override
    public void init(Context context, InitConfig config) {
        // The config is ignored here, unlike the SDK, which reads its app id and channel.
        SharedPreferences prefs = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("did", null);
        if (id == null) {
            // A local id; the SDK's device id comes from its server.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("did", id).apply();
        }
        did = id;
        for (IDataObserver observer : observers) {
            observer.onIdLoaded(id);
        }
    }

    @Override
    public void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        if (did != null) observer.onIdLoaded(did);
    }

    @Override
    public String getDid() {
        return did;
    }

    @Override
    public void onEventV3(String event, JSONObject params) {
        synchronized (events) {
            events.add(event);
        }
        Log.d("AppLog", event + " " + params);
    }

    /** The SDK's global instance, under the name that CompatUtils reads. */
    public static final IAppLogInstance a = new AppLog();
}
