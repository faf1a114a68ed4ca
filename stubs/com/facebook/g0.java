package com.facebook;

/** Stands in for the shrunken name of the Facebook SDK's GraphRequest companion: its log tag. */
public final class g0 {
    public static final String k = GraphRequest.TAG;
}
