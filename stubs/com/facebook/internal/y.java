package com.facebook.internal;

/** Stands in for the Facebook SDK's app-settings manager under its shrunken name; no settings are fetched here (offline), so it has none. */
public final class y {
    public static w b(String applicationId) {
        return null;
    }

    public static w f(String applicationId, boolean forceRequery) {
        return null;
    }
}
