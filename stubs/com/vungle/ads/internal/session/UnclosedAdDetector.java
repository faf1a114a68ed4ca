package com.vungle.ads.internal.session;

/** Stand-in for Vungle's unclosed-ad detector (no Vungle SDK here): the calls fever.DispatchingCallable, RunnableDispatcher and StaticDispatchTask make; it finds no unclosed ad. */
public class UnclosedAdDetector {
    public static Object a(UnclosedAdDetector detector) {
        return null;
    }

    public static void c(UnclosedAdDetector detector, String adId) {}

    public static void b(UnclosedAdDetector detector) {}
}
