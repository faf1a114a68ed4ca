/*
 * Pager entry of view type 1 that wraps one Episode; the field stays public and non-final so the
 * swap needs no new entry.
 */
package com.bytedance.sdk.shortplay.detail2;

import com.bytedance.sdk.shortplay.detail.Episode;

/** An episode page; the episode is swapped for the loaded one when its details arrive. */
public final class EpisodeItem implements ListItem {
    public Episode episode;

    public EpisodeItem(Episode episode) {
        this.episode = episode;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
