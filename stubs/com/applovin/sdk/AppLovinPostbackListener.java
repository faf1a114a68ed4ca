package com.applovin.sdk;

/** Stand-in for AppLovin's postback listener type (no AppLovin SDK here); fever.TaskRunnable2 passes one on. */
public interface AppLovinPostbackListener {
}
