package com.applovin.impl.mediation;

import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin's mediation service (no AppLovin SDK here): the load-result hand-off fever.MaxAdCallback calls; it does nothing. */
public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, long startTimeMillis, g listener, String adUnitId, zj adSpec,
            MaxAdFormat format, yj.a loadListener, boolean success, String payload, MaxError error) {}
}
