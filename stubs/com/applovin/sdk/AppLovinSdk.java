package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK entry point (no AppLovin SDK here): version and one instance per process. */
public class AppLovinSdk {
    /**
     * A fixed text, not the SDK's version.
     */
    public static final String VERSION = "stand-in";
    private static AppLovinSdk instance;
    public final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk(context.getApplicationContext());
        return instance;
    }
}
