package com.bytedance.sdk.shortplay.detail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.PlayInfo;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single episode within a {@link ShortPlay}. Holds playback metadata
 * and like state.
 */
public class Episode {
    public final ShortPlay shortPlay;
    public final int index;
    public long progress;
    public long duration;
    @Nullable
    public String source;
    @Nullable
    public PlayInfo playInfo;
    @Nullable
    public String videoId;
    public boolean locked;
    public boolean preview;
    public int episodeId;
    public long createTime;
    public long updateTime;
    public boolean liked;
    public int likeCount;
    public long playUrlExpireTime;
    /** A play-token refresh is under way; loaded once one succeeded. */
    public boolean loading;
    public boolean loaded;
    /** elapsedRealtime marks: the unlock asked and answered, the details requested and received. */
    public long unlockStart;
    public long unlockEnd;
    public long netStart;
    public long netEnd;

    public Episode(ShortPlay shortPlay, int index) {
        this.shortPlay = shortPlay;
        this.index = index;
    }

    public Episode(ShortPlay shortPlay, JSONObject episodeJson, String source) throws JSONException {
        this.shortPlay = shortPlay;
        this.index = episodeJson.getInt("episode_index");
        this.videoId = episodeJson.getString("vid");
        this.episodeId = episodeJson.getInt("episode_id");
        final JSONArray videoInfoListJson = episodeJson.optJSONArray("play_info_list");
        this.playInfo = PlayInfoParser.createVideoInfo(this.videoId, videoInfoListJson);
        this.source = source;

        // Restore like state from server response
        JSONObject likeInfo = episodeJson.optJSONObject("total_like_info");
        if (likeInfo != null) {
            this.likeCount = likeInfo.optInt("count");
        }
        JSONObject userLikeInfo = episodeJson.optJSONObject("user_like_info");
        if (userLikeInfo != null) {
            this.liked = userLikeInfo.optInt("count") == 1;
        }

        // Parse expire time (Unix timestamp in ms)
        this.playUrlExpireTime = episodeJson.optLong("play_url_expire_absolute_time");
    }

    public final boolean isPlayable() {
        if (this.playInfo == null || this.playInfo.model == null || TextUtils.isEmpty(videoId)) {
            return false;
        }

        // No expire time set
        if (this.playUrlExpireTime <= 0) {
            return true;
        }

        // validate expire time
        return playUrlExpireTime > System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
