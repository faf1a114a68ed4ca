/*
 * Value object for a URL frame whose id comes from the caller, with a possibly null description
 * and URL. It supports equality, hashing and Parcel round-trips, writing and reading in the order
 * id, description, URL.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserUrlFrame extends TaggedFrame {

    public static final Parcelable.Creator<UserUrlFrame> CREATOR = new ParcelableCreator(22);
    public final String description;
    public final String url;

    public UserUrlFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserUrlFrame.class != obj.getClass()) {
            return false;
        }
        UserUrlFrame other = (UserUrlFrame) obj;
        String str = this.id;
        String str2 = other.id;
        // The id is compared with equals directly, so it must not be null here, while description
        // and URL may be.
        boolean z = str.equals(str2) && SortConstants2.areEqual(this.description, other.description) && SortConstants2.areEqual(this.url, other.url);
        return z;
    }

    public final int hashCode() {
        // The id's part comes from accumulate with seed 527 and multiplier 31; a null description
        // or URL adds 0.
        int hashCode = (Hashes.accumulate(this.id, 527, 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        String str = this.url;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return this.id + ": url=" + this.url;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }

    public UserUrlFrame(Parcel parcel) {
        // The id is read first, matching writeToParcel, because it must be passed to the
        // superclass before the other fields are read.
        super(parcel.readString());
        String str2;
        str2 = parcel.readString();
        int sdkInt = SortConstants2.SDK_INT;
        this.description = (String) str2;
        this.url = (String) parcel.readString();
    }
}
