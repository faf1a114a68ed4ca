package com.tradplus.ads.base.network.response;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a cross-promotion campaign's ad: its ids and impression tracking urls. */
public class CPAdResponse {
    private final String campaign_id;
    private final String ad_id;
    private final List<String> imp_track_url_list;

    public CPAdResponse(String campaignId, String adId, List<String> impTrackUrls) {
        this.campaign_id = campaignId;
        this.ad_id = adId;
        this.imp_track_url_list = impTrackUrls != null ? impTrackUrls : new ArrayList<>();
    }

    public String getCampaign_id() {
        return campaign_id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public List<String> getImp_track_url_list() {
        return imp_track_url_list;
    }

    /** 1 when a download should be confirmed first; no campaign here asks for that. */
    public int click_confirm;
}
