/*
 * Reports paid impressions to the short-play SDK through SdkCore, using one shared instance.
 */
package fever;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.detail.SdkCore;

/**
 * The second sink of ad revenue: the short-play SDK reports each paid impression with the detail
 * page it happened on.
 */
public final class RevenueReporter {
    public static final RevenueReporter INSTANCE = new RevenueReporter();

    public void report(String sourceName, String ecpm, String format, String unitId, AdPlatform platform) {
        SdkCore.reportRevenue(new PSSDK.RevenueInfo());
    }
}
