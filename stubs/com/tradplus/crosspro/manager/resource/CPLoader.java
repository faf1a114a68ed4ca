package com.tradplus.crosspro.manager.resource;

import com.tradplus.crosspro.network.base.CPError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): loads a cross-promotion ad's resources: whether its listener was told, the load-end events to file, the listener. */
public class CPLoader {
    public interface CPLoaderListener {
        void onSuccess();

        void onFailed(CPError error);
    }

    public final AtomicBoolean mHasCallback = new AtomicBoolean(false);
    public final List loadEndRequestList = new ArrayList();
    public CPLoaderListener listener;

    public void notifyFailed(CPError error) {
        if (mHasCallback.compareAndSet(false, true) && listener != null) listener.onFailed(error);
    }
}
