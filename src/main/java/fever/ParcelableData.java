/*
 * Parcelable whose two constructors pass straight to ParcelableBase, one taking a StateSource and
 * the other an int and a Parcel.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelCreator(29);

    public ParcelableData(StateSource source) {
        super(source);
    }

    public ParcelableData(int i, Parcel parcel) {
        super(i, parcel);
    }
}
