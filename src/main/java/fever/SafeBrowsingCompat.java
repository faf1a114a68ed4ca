/*
 * Static wrappers that forward each call unchanged to the platform WebView and
 * SafeBrowsingResponse safe-browsing methods, passing callbacks and report flags through as given.
 */
package fever;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class SafeBrowsingCompat {
    /**
     * DoNotInline keeps each platform call inside its own method, so the newer API references are
     * not copied into the callers.
     */
    @DoNotInline
    @NonNull
    public static Uri getSafeBrowsingPrivacyPolicyUrl() {
        return android.webkit.WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    @DoNotInline
    public static void setSafeBrowsingWhitelist(@NonNull List<String> hosts, @Nullable ValueCallback<Boolean> callback) {
        android.webkit.WebView.setSafeBrowsingWhitelist(hosts, callback);
    }

    @DoNotInline
    public static void startSafeBrowsing(@NonNull Context context, @Nullable ValueCallback<Boolean> callback) {
        android.webkit.WebView.startSafeBrowsing(context, callback);
    }

    /**
     * The report flag goes straight to the response; proceed, backToSafety and showInterstitial
     * differ only in which response method they call.
     */
    @DoNotInline
    public static void proceed(@NonNull SafeBrowsingResponse response, boolean report) {
        response.proceed(report);
    }

    @DoNotInline
    public static void backToSafety(@NonNull SafeBrowsingResponse response, boolean report) {
        response.backToSafety(report);
    }

    @DoNotInline
    public static void showInterstitial(@NonNull SafeBrowsingResponse response, boolean report) {
        response.showInterstitial(report);
    }
}
