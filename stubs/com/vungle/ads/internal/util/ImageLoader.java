package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for a Vungle SDK internal (no Vungle SDK here): the image loads fever.RunnableDispatcher runs; there is no image server here, so the callback gets nothing. */
public class ImageLoader {
    public static void b(String url, Function2 callback) {
        callback.invoke(url, null);
    }

    public static void a(String url, Function1 callback) {
        callback.invoke(null);
    }
}
