package com.tradplus.ads.pushcenter.event;

import android.content.Context;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): an SDK event for TradPlus's event server: its kind, creation time and the ids it is about. */
public class EventBaseRequest {
    private final String event_id;
    private final long createTime = System.currentTimeMillis();
    private String campaign_id;
    private String ad_id;
    private String asu_id;

    public EventBaseRequest(Context context, String eventId) {
        this.event_id = eventId;
    }

    public String getEvent_id() {
        return event_id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCampaign_id(String campaignId) {
        this.campaign_id = campaignId;
    }

    public void setAd_id(String adId) {
        this.ad_id = adId;
    }

    public void setAsu_id(String asuId) {
        this.asu_id = asuId;
    }
}
