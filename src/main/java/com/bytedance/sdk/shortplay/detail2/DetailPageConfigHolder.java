/*
 * Extends the host-facing page listener, so one implementation passes the host's callbacks through
 * and also answers what items and players ask of the page: placeholder art, resumed state,
 * instance id, the fragment, unlock ads, and per-episode play timestamps and start seconds.
 */
package com.bytedance.sdk.shortplay.detail2;

import android.graphics.drawable.Drawable;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.detail.Episode;

import org.json.JSONObject;

/** What the drama page offers its holders and players: the host's listener and the page's state. */
public interface DetailPageConfigHolder extends PSSDK.ShortPlayDetailPageListener {
    Drawable getPlaceholderDrawable();

    boolean isPageResumed();

    void loadBlockAround(Episode episode);

    void showUnlockAd(Episode episode, PSSDK.ShortPlayBlockResultListener listener);

    String getInstanceId();

    ShortPlayFragment getFragment();

    void putPlayParams(JSONObject params);

    long getPlayTimestamp(Episode episode);

    int getStartPlayTimeSeconds(Episode episode);
}
