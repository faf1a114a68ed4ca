/*
 * A parcelable whose state handling lives in ParcelableBase; CREATOR builds instances through
 * ParcelableCreator with argument 1.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new ParcelableCreator(1);

    public ParcelableSavedState(int i, Parcel parcel) {
        super(i, parcel);
    }
}
