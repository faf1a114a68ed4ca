package com.facebook.internal;

/** Stands in for the Facebook SDK's feature-manager callback under its shrunken name: told whether a feature is on. */
public interface q {
    void f(boolean enabled);
}
