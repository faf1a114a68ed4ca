package com.shield.loader;

/**
 * Stand-in for the app-protection SDK that DramaApp starts last (not served by any registry): it
 * only records that it was started.
 */
public final class ShieldLoader {
    private static volatile boolean started;

    private ShieldLoader() {
    }

    public static void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
