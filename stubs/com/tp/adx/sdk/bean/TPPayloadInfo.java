package com.tp.adx.sdk.bean;

import com.tp.vast.VastVideoConfig;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a loaded ADX ad's payload; a video ad carries its VAST configuration. */
public class TPPayloadInfo {
    private VastVideoConfig vastVideoConfig;

    public VastVideoConfig getVastVideoConfig() {
        return vastVideoConfig;
    }

    public void setVastVideoConfig(VastVideoConfig vastVideoConfig) {
        this.vastVideoConfig = vastVideoConfig;
    }
}
