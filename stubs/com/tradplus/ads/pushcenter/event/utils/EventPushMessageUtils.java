package com.tradplus.ads.pushcenter.event.utils;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the kinds of SDK event. */
public class EventPushMessageUtils {
    public enum EventPushStats {
        EV_LOAD_AD_END("load_ad_end"),
        EV_SHOW_AD_END("show_ad_end");

        private final String value;

        EventPushStats(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
