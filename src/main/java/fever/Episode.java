/*
 * Holds one episode entry as a Parcelable value: ids, text fields, two lists of WatchHistoryItem
 * (categories and custom tags), counts and flags. findMaleFlag derives a three-way answer from the
 * two lists, and equals and hashCode cover every field. writeToParcel flattens everything in one
 * fixed order, which the reading side behind CREATOR has to consume in the same order. A second
 * constructor replaces chosen arguments with defaults picked by a bit mask and always starts with
 * an empty custom tag list.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Episode implements Parcelable {
    public final long rowId;
    public final long playId;
    public final String title;
    public final List categories;
    public final int episodeCount;
    public final int progressState;
    public final String description;
    public final String coverImageUrl;
    public final String language;
    /**
     * This field and the next four are public and non-final, so callers can change them after
     * construction, unlike the fields above.
     */
    public List customTags;
    public boolean isSelectTaged;
    public boolean isPushed;
    public boolean isNew;
    public int rate;
    public final boolean isAdItem;

    /**
     * Reads Episodes back from a Parcel, so what it reads has to follow the field order of
     * writeToParcel.
     */
    public static final Creator<Episode> CREATOR = new ParcelCreator(12);

    /**
     * Rejects null for each reference argument. The two lists are stored as given, so later
     * changes to those lists show through this Episode.
     */
    public Episode(long rowId, long playId, String title, List categories, int episodeCount, int progressState, String desc, String coverImageUrl, String language, List cusTags, boolean isSelectTaged, boolean isPushed, boolean isNew, int rate, boolean isAdItem) {
        NullSafety.checkParam(title, "title");
        NullSafety.checkParam(categories, "categories");
        NullSafety.checkParam(desc, "desc");
        NullSafety.checkParam(coverImageUrl, "coverImageUrl");
        NullSafety.checkParam(language, "language");
        NullSafety.checkParam(cusTags, "cusTags");
        this.rowId = rowId;
        this.playId = playId;
        this.title = title;
        this.categories = categories;
        this.episodeCount = episodeCount;
        this.progressState = progressState;
        this.description = desc;
        this.coverImageUrl = coverImageUrl;
        this.language = language;
        this.customTags = cusTags;
        this.isSelectTaged = isSelectTaged;
        this.isPushed = isPushed;
        this.isNew = isNew;
        this.rate = rate;
        this.isAdItem = isAdItem;
    }

    // The first item with id 1 or 2 decides; id 1 means male. Custom tags are checked before categories.
    public final Boolean findMaleFlag() {
        // Each loop casts its list to List<WatchHistoryItem>, so an element of another type throws
        // ClassCastException. Example: customTags ids [5, 2] and categories ids [1] give false,
        // because the tag with id 2 is found first. When neither list holds id 1 or 2, the result
        // is null.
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
        return categoryMale != null ? Boolean.valueOf(categoryMale.id == 1L) : null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Every field counts, including the mutable flags, rate and customTags. Changing any of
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
        // Lists and strings are compared through NullSafety.areEqual, while the ids, counts, flags
        // and rate are compared with ==.
        return this.rowId == episode.rowId && this.playId == episode.playId && NullSafety.areEqual(this.title, episode.title) && NullSafety.areEqual(this.categories, episode.categories) && this.episodeCount == episode.episodeCount && this.progressState == episode.progressState && NullSafety.areEqual(this.description, episode.description) && NullSafety.areEqual(this.coverImageUrl, episode.coverImageUrl) && NullSafety.areEqual(this.language, episode.language) && NullSafety.areEqual(this.customTags, episode.customTags) && this.isSelectTaged == episode.isSelectTaged && this.isPushed == episode.isPushed && this.isNew == episode.isNew && this.rate == episode.rate && this.isAdItem == episode.isAdItem;
    }

    @Override
    public int hashCode() {
        // Starts from rowId's hash times 31 and folds in each later field in constructor order
        // with multiplier 31. A field added to equals needs a place here too, so that equal
        // Episodes keep the same hash.
        return Boolean.hashCode(this.isAdItem) + Helpers.hashInt(this.rate, (Boolean.hashCode(this.isNew) + ((Boolean.hashCode(this.isPushed) + ((Boolean.hashCode(this.isSelectTaged) + HashUtil.hashList(this.customTags, HashUtil.hashString(this.language, HashUtil.hashString(this.coverImageUrl, HashUtil.hashString(this.description, Helpers.hashInt(this.progressState, Helpers.hashInt(this.episodeCount, HashUtil.hashList(this.categories, HashUtil.hashString(this.title, HashUtil.hashLong(this.playId, Long.hashCode(this.rowId) * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31)) * 31), 31);
    }

    @Override
    public String toString() {
        // Only playId and title are printed, followed by a newline.
        return StringBuilders.appendWithSuffix(new StringBuilder().append(playId).append(" --> Title:"), title, '\n');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of writes here is the parcel layout. It begins with the two longs and the
        // title, then categories as a count followed by each item's own parcel data. Next come the
        // two ints and three strings, then custom tags in the same count-then-items form. The four
        // booleans follow as 1 or 0, with rate written between isNew and isAdItem.
        NullSafety.checkParam(out, "out");
        out.writeLong(this.rowId);
        out.writeLong(this.playId);
        out.writeString(this.title);
        List list = this.categories;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((WatchHistoryItem) iterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.episodeCount);
        out.writeInt(this.progressState);
        out.writeString(this.description);
        out.writeString(this.coverImageUrl);
        out.writeString(this.language);
        List list2 = this.customTags;
        out.writeInt(list2.size());
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            ((WatchHistoryItem) iterator2.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.isSelectTaged ? 1 : 0);
        out.writeInt(this.isPushed ? 1 : 0);
        out.writeInt(this.isNew ? 1 : 0);
        out.writeInt(this.rate);
        out.writeInt(this.isAdItem ? 1 : 0);
    }

    /**
     * Each set mask bit replaces one argument with its default: 2 playId, 4 title, 8
     * categories, 16 episodeCount, 32 progressState, 64 desc, 128 coverImageUrl, 256 language, 16384
     * isAdItem. rowId is always 0, customTags is a new empty list, the three flags are false and
     * rate is 0. For example, mask 6 gives playId 0 and an empty title.
     */
    public Episode(long playId, String title, ArrayList categories, int episodeCount, int progressState, String desc, String coverImageUrl, String language, boolean isAdItem, int mask) {
        // Mask bits 1 and 512 through 8192 have no effect, because rowId, customTags, the three
        // flags and rate are fixed here. Arguments whose bit is clear still pass through the null
        // checks, so a null title with bit 4 clear throws.
        this(0L, (mask & 2) != 0 ? 0L : playId,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? new ArrayList() : categories,
                (mask & 16) != 0 ? 0 : episodeCount,
                (mask & 32) != 0 ? 0 : progressState,
                (mask & 64) != 0 ? "" : desc,
                (mask & 128) != 0 ? "" : coverImageUrl,
                (mask & 256) != 0 ? "" : language, new ArrayList(), false, false, false, 0, (mask & 16384) != 0 ? false : isAdItem);
    }
}
