package com.inmobi.unifiedId;

/** Stand-in for an InMobi SDK internal (no such SDK here): the type fever.StaticDispatchTask and TaskRunnable2 uses. */
public interface InMobiUnifiedIdInterface {
}
