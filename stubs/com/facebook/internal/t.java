package com.facebook.internal;

/** Stands in for the Facebook SDK's feature manager under its shrunken name; no gatekeepers are fetched here (offline), so no feature is on. */
public final class t {
    public static boolean b(r feature) {
        return false;
    }
}
