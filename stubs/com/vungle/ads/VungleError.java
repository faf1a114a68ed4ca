package com.vungle.ads;

/** Stand-in for Vungle's ad error (no Vungle SDK here); fever.BannerPlayCallbackTask passes one on. */
public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
