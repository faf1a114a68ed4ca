package com.inmobi.unifiedId;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask and StaticDispatchTask make; they do nothing. */
public class InMobiUnifiedIdService {
    public static void a() {}

    public static void a(com.inmobi.unifiedId.InMobiUserDataModel data) {}

    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface callback) {}
}
