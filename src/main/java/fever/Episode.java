package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Episode implements Parcelable {
    public final long id;
    public final long timestamp;
    public final String title;
    public final List categories;
    public final int episodeCount;
    public final int seasonCount;
    public final String description;
    public final String coverImageUrl;
    public final String language;
    public List customTags;
    public boolean subscribed;
    public boolean downloaded;
    public boolean played;
    public int position;
    public final boolean explicit;

    public static final Creator<Episode> CREATOR = new ParcelCreator(12);

    /**
     * title, categories, desc, coverImageUrl, language and cusTags must be non-null, or checkParam
     * throws. Both lists must hold WatchHistoryItem elements, because findMaleFlag and
     * writeToParcel cast each one.
     */
    public Episode(long id, long timestamp, String title, List categories, int episodeCount, int seasonCount, String desc, String coverImageUrl, String language, List cusTags, boolean subscribed, boolean downloaded, boolean played, int position, boolean explicit) {
        NullSafety.checkParam(title, "title");
        NullSafety.checkParam(categories, "categories");
        NullSafety.checkParam(desc, "desc");
        NullSafety.checkParam(coverImageUrl, "coverImageUrl");
        NullSafety.checkParam(language, "language");
        NullSafety.checkParam(cusTags, "cusTags");
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.categories = categories;
        this.episodeCount = episodeCount;
        this.seasonCount = seasonCount;
        this.description = desc;
        this.coverImageUrl = coverImageUrl;
        this.language = language;
        this.customTags = cusTags;
        this.subscribed = subscribed;
        this.downloaded = downloaded;
        this.played = played;
        this.position = position;
        this.explicit = explicit;
    }

    // The first item with id 1 or 2 decides; id 1 means male. Custom tags are checked before categories.
    public final Boolean findMaleFlag() {
        WatchHistoryItem male = null;
        for (WatchHistoryItem it : (List<WatchHistoryItem>) customTags) {
            long code = it.id;
            if (code == 1L || code == 2L) {
                male = it;
                break;
            }
        }
        WatchHistoryItem tagMale = male;
        if (tagMale != null) {
            return tagMale.id == 1L;
        }
        male = null;
        for (WatchHistoryItem it2 : (List<WatchHistoryItem>) categories) {
            long code2 = it2.id;
            if (code2 == 1L || code2 == 2L) {
                male = it2;
                break;
            }
        }
        WatchHistoryItem categoryMale = male;
        // Returns null when neither list holds an item with id 1 or 2.
        return categoryMale != null ? Boolean.valueOf(categoryMale.id == 1L) : null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Every field counts, including the mutable flags, position and customTags. Changing any of
     * them changes equality and the hash, so don't change an Episode that is used as a map key.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        return this.id == episode.id && this.timestamp == episode.timestamp && NullSafety.areEqual(this.title, episode.title) && NullSafety.areEqual(this.categories, episode.categories) && this.episodeCount == episode.episodeCount && this.seasonCount == episode.seasonCount && NullSafety.areEqual(this.description, episode.description) && NullSafety.areEqual(this.coverImageUrl, episode.coverImageUrl) && NullSafety.areEqual(this.language, episode.language) && NullSafety.areEqual(this.customTags, episode.customTags) && this.subscribed == episode.subscribed && this.downloaded == episode.downloaded && this.played == episode.played && this.position == episode.position && this.explicit == episode.explicit;
    }

    /**
     * Folds in the same fields as equals, with multiplier 31. Keep the two methods in step when
     * adding a field.
     */
    @Override
    public int hashCode() {
        return Boolean.hashCode(this.explicit) + Helpers.hashInt(this.position, (Boolean.hashCode(this.played) + ((Boolean.hashCode(this.downloaded) + ((Boolean.hashCode(this.subscribed) + HashUtil.hashList(this.customTags, HashUtil.hashString(this.language, HashUtil.hashString(this.coverImageUrl, HashUtil.hashString(this.description, Helpers.hashInt(this.seasonCount, Helpers.hashInt(this.episodeCount, HashUtil.hashList(this.categories, HashUtil.hashString(this.title, HashUtil.hashLong(this.timestamp, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31)) * 31), 31);
    }

    @Override
    public String toString() {
        // Only timestamp and title are printed, followed by a newline.
        return StringBuilders.appendWithSuffix(new StringBuilder().append(timestamp).append(" --> Title:"), title, '\n');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match what CREATOR reads. Each list is written as its size followed
        // by its items, and each boolean as 1 or 0.
        NullSafety.checkParam(out, "out");
        out.writeLong(this.id);
        out.writeLong(this.timestamp);
        out.writeString(this.title);
        List list = this.categories;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((WatchHistoryItem) iterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.episodeCount);
        out.writeInt(this.seasonCount);
        out.writeString(this.description);
        out.writeString(this.coverImageUrl);
        out.writeString(this.language);
        List list2 = this.customTags;
        out.writeInt(list2.size());
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            ((WatchHistoryItem) iterator2.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.subscribed ? 1 : 0);
        out.writeInt(this.downloaded ? 1 : 0);
        out.writeInt(this.played ? 1 : 0);
        out.writeInt(this.position);
        out.writeInt(this.explicit ? 1 : 0);
    }

    /**
     * Each set mask bit replaces one argument with its default: 2 timestamp, 4 title, 8
     * categories, 16 episodeCount, 32 seasonCount, 64 desc, 128 coverImageUrl, 256 language, 16384
     * explicit. id is always 0, customTags is a new empty list, the three flags are false and
     * position is 0. For example, mask 6 gives timestamp 0 and an empty title.
     */
    public Episode(long timestamp, String title, ArrayList categories, int episodeCount, int seasonCount, String desc, String coverImageUrl, String language, boolean explicit, int mask) {
        this(0L, (mask & 2) != 0 ? 0L : timestamp,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? new ArrayList() : categories,
                (mask & 16) != 0 ? 0 : episodeCount,
                (mask & 32) != 0 ? 0 : seasonCount,
                (mask & 64) != 0 ? "" : desc,
                (mask & 128) != 0 ? "" : coverImageUrl,
                (mask & 256) != 0 ? "" : language, new ArrayList(), false, false, false, 0, (mask & 16384) != 0 ? false : explicit);
    }
}
