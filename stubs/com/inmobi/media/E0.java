package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable and TaskRunnable2 make; they do nothing. */
public class E0 {
    public static void a(android.content.Context context, com.inmobi.media.E0 target) {}

    public static void a(com.inmobi.media.E0 target, org.json.JSONObject json) {}

    public static void a(com.inmobi.media.E0 target, com.inmobi.media.Xb value) {}

    public static void a(com.inmobi.media.E0 target, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function1 second) {}
}
