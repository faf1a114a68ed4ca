package com.facebook.ads;

/** Stand-in for Meta Audience Network's init types (no Audience Network SDK here): the listener and result the code implements. */
public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
