package com.vungle.ads.internal;

import kotlin.Lazy;

/** Stand-in for a Vungle internal (no Vungle SDK here): fever.DispatchingCallable's call returns the lazy value. */
public class VungleInternal {
    public static Object b(Lazy value) {
        return value.getValue();
    }
}
