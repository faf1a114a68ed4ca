package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for the shrunken name of the Facebook SDK's user settings; hands on to the real FacebookSdk once it is initialized. */
public final class t0 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    /** Whether app events are logged automatically. */
    public static boolean c() {
        return FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled();
    }

    /** Loads the user settings. */
    public static final class i {
        public static void e() {
            a.set(FacebookSdk.isInitialized());
        }
    }

    /** The codeless-setup setting. */
    public static final class f {
        public static boolean a() {
            return a.get() && FacebookSdk.getCodelessSetupEnabled();
        }
    }
}
