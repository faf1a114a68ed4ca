package com.tradplus.crosspro.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.tradplus.ads.base.network.response.CPAdResponse;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the page that asks before an app download: the ad, source and url it asks about, and its dialog. */
public class ApkConfirmDialogActivity extends Activity {
    public static CPAdResponse cpAd;
    public static String adSourceId;
    public static String url;
    public AlertDialog alertDialog;
}
