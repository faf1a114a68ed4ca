/*
 * Reads the active network from ConnectivityManager through SdkCore's application context and
 * reduces it to small codes. getConnectionType combines the other two and asks for the mobile
 * generation only when getNetworkType says mobile. Any exception, such as a missing service, is
 * swallowed and treated as unknown.
 */
package com.bytedance.sdk.shortplay.detail.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.shortplay.detail.SdkCore;

public final class NetworkUtils {
    /** 0 mobile, 1 wifi, -1 none or unknown. */
    public static int getNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) SdkCore.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A network that exists but is not connected counts as none; other transport types,
            // such as ethernet, fall through to -1.
            if (info == null || !info.isConnected()) return -1;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) return 0;
        } catch (Exception ignored) {
        }
        return -1;
    }

    /** 5, 4, 3 or 2 for the mobile generation, 0 when unknown. */
    public static int getMobileNetworkGeneration() {
        try {
            ConnectivityManager cm = (ConnectivityManager) SdkCore.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // There is no connected check here; getConnectionType calls this only after
            // getNetworkType has reported mobile. Subtypes not listed map to 0.
            if (info == null) return 0;
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 5;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return 2;
                default:
                    return 0;
            }
        } catch (Exception ignored) {
            return 0;
        }
    }

    /** The connection as a report label: wifi, 5g, 4g, 3g, 2g, mobile or none. */
    public static String getConnectionType() {
        int type = getNetworkType();
        if (type == 1) return "wifi";
        if (type == 0) {
            int generation = getMobileNetworkGeneration();
            // Example: an LTE subtype gives 4 and the label 4g, while an unlisted subtype gives 0
            // and the plain label mobile.
            return generation > 0 ? generation + "g" : "mobile";
        }
        return "none";
    }
}
