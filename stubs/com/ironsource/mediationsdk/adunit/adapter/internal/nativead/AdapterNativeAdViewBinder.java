package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** Stand-in for an IronSource SDK internal (no such SDK here): a type fever.TaskRunnable2 passes on. */
public class AdapterNativeAdViewBinder {
}
