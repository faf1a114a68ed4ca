package com.tp.adx.sdk.bean;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a media item an ad player loads and plays. */
public class InnerAdMediaInfo {
    public final String url;

    public InnerAdMediaInfo(String url) {
        this.url = url;
    }
}
