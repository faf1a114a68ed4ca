package com.facebook.internal;

/** Stands in for the Facebook SDK's fetched app settings under its shrunken name: the fields the code reads. */
public final class w {
    /** Session timeout in seconds. */
    public int b = 60;
    /** Codeless events allowed. */
    public boolean g;
    /** Suggested-events setting (JSON). */
    public String k;
}
