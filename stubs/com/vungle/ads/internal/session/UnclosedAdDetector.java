package com.vungle.ads.internal.session;

/** Stand-in for Vungle's unclosed-ad detector (no Vungle SDK here): fever.DispatchingCallable's call; it finds none. */
public class UnclosedAdDetector {
    public static Object a(UnclosedAdDetector detector) {
        return null;
    }
}
