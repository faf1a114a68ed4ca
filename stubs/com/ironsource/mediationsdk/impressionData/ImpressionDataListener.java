package com.ironsource.mediationsdk.impressionData;

/** Stand-in for an IronSource SDK internal (no such SDK here): the type fever.TaskRunnable2 uses. */
public interface ImpressionDataListener {
}
