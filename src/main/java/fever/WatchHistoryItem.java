/*
 * An immutable id and name pair that can be written into a Parcel and compared by value. CREATOR
 * rebuilds it from a Parcel.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A drama's category or tag: its id and name. */
public final class WatchHistoryItem implements Parcelable {
    public final long id;
    public final String tagName;

    public static final Creator<WatchHistoryItem> CREATOR = new Creator<WatchHistoryItem>() {
        @Override
        public WatchHistoryItem createFromParcel(Parcel in) {
            // Reads the long, then the string, in the order writeToParcel writes them. Changing
            // one side alone garbles every read.
            return new WatchHistoryItem(in.readLong(), in.readString());
        }

        @Override
        public WatchHistoryItem[] newArray(int size) {
            return new WatchHistoryItem[size];
        }
    };

    public WatchHistoryItem(long id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(tagName);
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match, and two null tagNames count as equal.
        return other instanceof WatchHistoryItem && id == ((WatchHistoryItem) other).id && Objects.equals(tagName, ((WatchHistoryItem) other).tagName);
    }

    @Override
    public int hashCode() {
        // For id 2 and a null tagName, Long.hashCode(2) is 2, times 31 makes 62, plus 0 gives 62.
        return Long.hashCode(id) * 31 + Objects.hashCode(tagName);
    }

    @Override
    public String toString() {
        return "WatchHistoryItem(id=" + id + ", tagName=" + tagName + ")";
    }
}
