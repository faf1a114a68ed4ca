package com.tp.adx.sdk.bean;

import java.util.List;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a native ad's response, of which fever.AdSessionSetupTask reads the event trackers. */
public class TPNativeInfo {
    private List<EventTracker> eventTrackers;

    public List<EventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public void setEventTrackers(List<EventTracker> eventTrackers) {
        this.eventTrackers = eventTrackers;
    }

    /** One tracker: event and method codes, its url and the verification extras. */
    public static class EventTracker {
        private int event;
        private int method;
        private String url;
        private Ext ext;

        public EventTracker(int event, int method, String url, Ext ext) {
            this.event = event;
            this.method = method;
            this.url = url;
            this.ext = ext;
        }

        public int getEvent() {
            return event;
        }

        public int getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public Ext getExt() {
            return ext;
        }
    }

    /** A tracker's verification vendor and parameters. */
    public static class Ext {
        private final String verification_parameters;
        private final String vendorkey;

        public Ext(String verificationParameters, String vendorKey) {
            this.verification_parameters = verificationParameters;
            this.vendorkey = vendorKey;
        }

        public String getVerification_parameters() {
            return verification_parameters;
        }

        public String getVendorkey() {
            return vendorkey;
        }
    }
}
