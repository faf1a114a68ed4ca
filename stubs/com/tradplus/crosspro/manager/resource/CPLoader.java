package com.tradplus.crosspro.manager.resource;

import com.tradplus.crosspro.network.base.CPError;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): loads a cross-promotion ad's resources; its listener type. */
public class CPLoader {
    public interface CPLoaderListener {
        void onSuccess();

        void onFailed(CPError error);
    }
}
