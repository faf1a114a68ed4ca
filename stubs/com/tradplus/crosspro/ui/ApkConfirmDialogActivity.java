package com.tradplus.crosspro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.tradplus.ads.base.network.response.CPAdResponse;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the page that asks before an app download: the ad, source and url it asks about, and its dialog. */
public class ApkConfirmDialogActivity extends Activity {
    public static CPAdResponse cpAd;
    public static String adSourceId;
    public static String url;
    public AlertDialog alertDialog;

    /** Opens the page for the ad's download: keeps what it asks about and starts it. */
    public static void start(Context context, String requestId, CPAdResponse ad, String downloadUrl, String sourceId) {
        cpAd = ad;
        adSourceId = sourceId;
        url = downloadUrl;
        Intent intent = new Intent(context, ApkConfirmDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
