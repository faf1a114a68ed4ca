package fever;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved-state parcelable (AbsSavedState-like): built from the state it saves, or read back from a
 * parcel; it writes nothing of its own.
 */
public abstract class ParcelableBase implements Parcelable {
    public final Object superState;

    public ParcelableBase(StateSource superState) {
        this.superState = superState;
    }

    public ParcelableBase(int kind, Parcel parcel) {
        this.superState = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
