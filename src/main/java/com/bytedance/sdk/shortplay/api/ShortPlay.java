/*
 * Parses one server list entry into an object that holds the drama's fixed fields plus mutable
 * category, tag and episode lists. createFromJSON builds the core fields first, then fills each
 * list from its optional array. Every Episode gets a back reference to the new play and the
 * country string.
 */
package com.bytedance.sdk.shortplay.api;

import com.bytedance.sdk.shortplay.detail.Episode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One drama as the SDK's server lists it, with the episodes that came with it.
 */
public class ShortPlay {
    /**
     * id through language are final; categories, tags, sType, episodes and the collect fields can
     * be changed after parsing.
     */
    public final long id;
    public final String title;
    public final int total;
    /** 1 while the drama is still on the air. */
    public final int progressState;
    public final String desc;
    public final String coverImage;
    public final String language;
    public List<ShortPlayCategory> categories = new ArrayList<>();
    public List<Tag> tags = new ArrayList<>();
    public int sType;
    public ArrayList<Episode> episodes = new ArrayList<>();
    public boolean isCollected;
    public int totalCollectCount;

    public ShortPlay(long id, String title, int total, int progressState, String desc, String coverImage, String language) {
        this.id = id;
        this.title = title;
        this.total = total;
        this.progressState = progressState;
        this.desc = desc;
        this.coverImage = coverImage;
        this.language = language;
    }

    /** A list entry: the play's fields, its categories and tags, and any episodes sent with it. */
    public static ShortPlay createFromJSON(String country, JSONObject json) throws JSONException {
        // Only shortplay_id is required: getLong throws JSONException if it is missing, while the
        // opt reads fall back to an empty string or 0. Example: an object holding only
        // shortplay_id 7 gives title "", total 0 and empty lists.
        ShortPlay play = new ShortPlay(json.getLong("shortplay_id"), json.optString("title"), json.optInt("total"),
                json.optInt("progress_state"), json.optString("desc"), json.optString("cover_image"), json.optString("language"));
        play.sType = json.optInt("s_type");
        JSONArray categories = json.optJSONArray("categories");
        // A missing array leaves its list empty, but an element that is not an object makes
        // getJSONObject throw, which ends the whole parse.
        for (int i = 0; categories != null && i < categories.length(); i++) {
            play.categories.add(new ShortPlayCategory(categories.getJSONObject(i)));
        }
        JSONArray tags = json.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            // A tag keeps only its id, which is 0 when absent.
            play.tags.add(new Tag(tags.getJSONObject(i).optLong("id")));
        }
        JSONArray episodes = json.optJSONArray("episodes");
        for (int i = 0; episodes != null && i < episodes.length(); i++) {
            // Each episode is built after the play exists and holds that play and the country
            // string.
            play.episodes.add(new Episode(play, episodes.getJSONObject(i), country));
        }
        return play;
    }

    @Override
    public String toString() {
        return "ShortPlay{id=" + id + ", title='" + title + "', total=" + total + "}";
    }

    public static final class ShortPlayCategory {
        public final long id;
        public final String name;

        /**
         * A category without id or name gets 0 and an empty string.
         */
        public ShortPlayCategory(JSONObject json) {
            id = json.optLong("id");
            name = json.optString("name");
        }
    }

    public static final class Tag {
        public final long id;

        public Tag(long id) {
            this.id = id;
        }
    }
}
