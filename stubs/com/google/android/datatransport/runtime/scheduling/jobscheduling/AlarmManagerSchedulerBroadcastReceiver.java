package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for the Firebase transport's alarm receiver under the member name the code reads (no counterpart served with that member): reading it loads the class. */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
