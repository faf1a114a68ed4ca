package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): a type fever.TaskRunnable2 passes on. */
public class h6 {
}
