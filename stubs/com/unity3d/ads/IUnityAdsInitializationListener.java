package com.unity3d.ads;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the type fever.StaticDispatchTask uses. */
public interface IUnityAdsInitializationListener {
    /**
     * Unity Ads' own listener also declares onInitializationFailed, which this stub leaves out, so
     * only the success callback can be implemented against it.
     */
    void onInitializationComplete();
}
