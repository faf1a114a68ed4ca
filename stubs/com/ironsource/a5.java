package com.ironsource;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class a5 {
    public static void b(com.ironsource.a5 target, com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener, com.ironsource.mediationsdk.impressionData.ImpressionData data) {}
}
