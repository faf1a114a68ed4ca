package com.facebook.internal;

/** Stands in for a class under a shrunken Facebook SDK name that fever.TaskRunnable2 reads as a holder: the object it holds. */
public final class b0 {
    public final Object c;

    public b0(Object c) {
        this.c = c;
    }
}
