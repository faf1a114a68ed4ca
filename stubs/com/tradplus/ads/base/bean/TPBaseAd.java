package com.tradplus.ads.base.bean;

/** Stand-in for TradPlus's loaded network ad (no TradPlus SDK here); the app only passes it on. */
public class TPBaseAd {
}
