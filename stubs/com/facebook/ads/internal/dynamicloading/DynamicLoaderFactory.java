package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

import fever.InitFailure;

/** Stand-in for Meta Audience Network's loader factory (no Audience Network SDK here): the failed-init result and its message. */
public final class DynamicLoaderFactory {
    public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable error) {
        return new InitFailure(error);
    }

    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network: " + error;
    }
}
