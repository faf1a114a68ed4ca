/*
 * Implements the detail-page listener with empty bodies. Each overridden playback, selection,
 * immersive-mode, progress and completion callback does nothing, and the query methods answer with
 * fixed values: no custom control views, no episode blocked, and false for a failed play.
 */
package com.bytedance.sdk.shortplay;

import android.view.View;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.List;

public class DefaultDetailPageListener implements PSSDK.ShortPlayDetailPageListener {

    @Override
    public void onShortPlayPlayed(ShortPlay shortPlay, int index) {
    }

    @Override
    public void onItemSelected(int index, ItemType type) {
    }

    @Override
    public List<View> onObtainPlayerControlViews() {
        // Null, not an empty list, is what a caller gets when no custom player control views are
        // supplied.
        return null;
    }

    @Override
    public void onEnterImmersiveMode() {
    }

    @Override
    public void onExitImmersiveMode() {
    }

    @Override
    public boolean isNeedBlock(ShortPlay shortPlay, int index) {
        // Always false, whatever the play or index, so no episode is reported as needing a block.
        return false;
    }

    @Override
    public void showAdIfNeed(ShortPlay shortPlay, int index, PSSDK.ShortPlayBlockResultListener listener) {
    }

    @Override
    public void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoPlayInfo) {
    }

    @Override
    public void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state) {
    }

    @Override
    public void onProgressChange(ShortPlay shortPlay, int index, int progressMs, int bufferingMs) {
    }

    @Override
    public boolean onPlayFailed(PSSDK.ErrorInfo error) {
        return false;
    }

    @Override
    public void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
    }
}
