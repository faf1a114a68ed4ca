package com.applovin.mediation;

/** Stand-in for AppLovin MAX's loaded ad (no AppLovin SDK here): the member MaxSplash reads. */
public interface MaxAd {
    double getRevenue();
}
