package com.chartboost.heliumsdk;

/** Stand-in for a Chartboost SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class Ilrd {
    public static void a(com.chartboost.heliumsdk.Ilrd target, String key, org.json.JSONObject json) {}
}
