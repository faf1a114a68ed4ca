/*
 * Captures the arguments of an ad load so that, when its a method is called, they are passed along
 * with the outcome to MediationServiceImpl.c.
 */
package fever;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MaxAdCallback implements com.applovin.impl.fi.b {
    public final MediationServiceImpl mediationService;
    public final long startTimeMillis;
    public final com.applovin.impl.mediation.g listener;
    public final String adUnitId;
    public final com.applovin.impl.zj adSpec;
    public final MaxAdFormat adFormat;
    public final com.applovin.impl.yj.a adLoadListener;

    /**
     * Every field is final and set only here, so each call to a forwards the same captured values.
     */
    public MaxAdCallback(MediationServiceImpl mediationService, com.applovin.impl.mediation.g listener, String adUnitId,
                         long startTimeMillis, com.applovin.impl.zj adSpec,
                         MaxAdFormat adFormat, com.applovin.impl.yj.a adLoadListener) {
        this.mediationService = mediationService;
        this.startTimeMillis = startTimeMillis;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adSpec = adSpec;
        this.adFormat = adFormat;
        this.adLoadListener = adLoadListener;
    }

    @Override
    public final void a(boolean success, Object payload, Object error) {
        // The payload and error arrive untyped and are cast to String and MaxError; a value of any
        // other type throws ClassCastException here, while null passes through.
        MediationServiceImpl.c(mediationService, startTimeMillis, listener, adUnitId, adSpec, adFormat, adLoadListener, success, (String)payload, (MaxError)error);
    }
}
