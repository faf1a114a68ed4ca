/*
 * Value object for a metadata frame whose tag is fixed to "----" and which carries a domain,
 * description and value, each possibly null. It supports equality, hashing and Parcel round-trips.
 * writeToParcel emits the three strings in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeformMetadataFrame extends TaggedFrame {

    public static final Parcelable.Creator<FreeformMetadataFrame> CREATOR = new ParcelableCreator(18);
    public final String description;
    public final String domain;
    public final String value;

    public FreeformMetadataFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FreeformMetadataFrame.class != obj.getClass()) {
            return false;
        }
        FreeformMetadataFrame other = (FreeformMetadataFrame) obj;
        // Each comparison is null-safe through areEqual, so two frames with null in the same
        // fields are equal.
        boolean z = SortConstants2.areEqual(this.description, other.description) && SortConstants2.areEqual(this.domain, other.domain) && SortConstants2.areEqual(this.value, other.value);
        return z;
    }

    public final int hashCode() {
        String str = this.domain;
        // Uses the usual 31-multiplier hash seeded with 527 (17 × 31); a null field contributes 0.
        int hashCode = (527 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.value;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The value field is left out of this text.
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor: domain, description, value.
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }

    public FreeformMetadataFrame(Parcel parcel) {
        super("----");
        String str;
        str = parcel.readString();
        int sdkInt = SortConstants2.SDK_INT;
        this.domain = (String) str;
        this.description = (String) parcel.readString();
        this.value = (String) parcel.readString();
    }
}
