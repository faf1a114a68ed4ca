/*
 * A Parcelable creator keyed by an int. Only kind 10 works, building ErrorSavedState instances and
 * arrays; any other kind throws IllegalStateException.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

/** The CREATOR of view saved states, chosen by kind: 10 ErrorSavedState. */
public final class IndexedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 10) {
            return new ErrorSavedState(parcel, loader);
        }
        throw new IllegalStateException("No saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // With no class loader given, null is passed on, and ErrorSavedState receives null as its
        // loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 10) {
            return new ErrorSavedState[size];
        }
        throw new IllegalStateException("No saved state of kind " + kind);
    }
}
