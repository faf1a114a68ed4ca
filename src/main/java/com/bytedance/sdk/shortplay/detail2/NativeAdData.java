/*
 * Pager entry of view type 2 that keeps the drama, the episode index it precedes and the
 * ready-made ad view; only exposed can change, and it starts false.
 */
package com.bytedance.sdk.shortplay.detail2;

import android.view.View;

import com.bytedance.sdk.shortplay.api.ShortPlay;

/** An ad page placed before the episode of the given index. */
public final class NativeAdData implements ListItem {
    public final ShortPlay shortPlay;
    public final int index;
    public final View view;
    public boolean exposed;

    public NativeAdData(ShortPlay shortPlay, int index, View view) {
        this.shortPlay = shortPlay;
        this.index = index;
        this.view = view;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
