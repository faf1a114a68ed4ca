package com.facebook.internal;

/** Stands in for a class under a shrunken Facebook SDK name that fever.TaskRunnable2 reads as a holder, and fever.SegmentReader fills: the objects it holds. */
public final class b0 {
    public Object b;
    public Object c;

    public b0(Object c) {
        this.c = c;
    }
}
