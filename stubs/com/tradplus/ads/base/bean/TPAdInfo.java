package com.tradplus.ads.base.bean;

/**
 * Stand-in for TradPlus's impression info (no TradPlus SDK here): the unit the ad came from. No
 * network pays here, so the ecpm is "0".
 */
public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceName = "stand-in";
    public String ecpm = "0";
    public String format;

    public TPAdInfo(String tpAdUnitId, String format) {
        this.tpAdUnitId = tpAdUnitId;
        this.format = format;
    }
}
