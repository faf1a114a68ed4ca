package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): a type fever.TaggedDispatchRunnable passes on. */
public class k {
}
