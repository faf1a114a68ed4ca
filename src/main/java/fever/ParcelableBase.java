/*
 * Base for saved states. One constructor wraps a live state, and the other restores it from a
 * parcel using this class's loader. Writing stores the state only when it is Parcelable; otherwise
 * it writes a null, which reads back as a null superState.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved-state parcelable (AbsSavedState-like): keeps the state it was built over and writes it to
 * the parcel when that state is itself parcelable; reading back restores it.
 */
public abstract class ParcelableBase implements Parcelable {
    public final Object superState;

    public ParcelableBase(StateSource superState) {
        this.superState = superState;
    }

    /**
     * The parcel must be positioned at the superstate that writeToParcel wrote first; subclasses
     * read their own fields after it.
     */
    public ParcelableBase(int kind, Parcel parcel) {
        this.superState = parcel.readParcelable(ParcelableBase.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState instanceof Parcelable ? (Parcelable) superState : null, flags);
    }
}
