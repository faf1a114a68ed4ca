package com.facebook.internal;

/** Stands in for the Facebook SDK's feature list under its shrunken name: the features the code asks about. */
public enum r {
    IapLoggingLib2,
    CrashShield,
    ThreadCheck
}
