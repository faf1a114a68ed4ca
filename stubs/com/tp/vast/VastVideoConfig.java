package com.tp.vast;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a VAST video's configuration. */
public class VastVideoConfig {
    public String networkMediaFileUrl;
}
