package com.inmobi.media;

/** Stand-in for an InMobi internal (no InMobi SDK here): the call com.inmobi.media.I1 makes; it gives nothing. */
public class J1 {
    public Object f() {
        return null;
    }
}
