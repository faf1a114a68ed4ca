/*
 * Parcelable snapshot of names, tabs, entries, a current index, a primary name and further lists,
 * written to a Parcel field by field; the reading side in CREATOR must consume them in the same
 * order.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StateSnapshot implements Parcelable {
    public static final Parcelable.Creator<StateSnapshot> CREATOR = new IndexedCreator(7);
    public ArrayList names;
    public ArrayList tabs;
    public androidx.fragment.app.b[] entries;
    public int currentIndex;
    public String primaryName;
    public ArrayList aliases;
    public ArrayList items;
    public ArrayList records;

    @Override
    public final int describeContents() {
        // The object holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.tabs);
        parcel.writeTypedArray(this.entries, flags);
        parcel.writeInt(this.currentIndex);
        parcel.writeString(this.primaryName);
        parcel.writeStringList(this.aliases);
        // items and records must hold Parcelable elements, as writeTypedList requires.
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.records);
    }
}
