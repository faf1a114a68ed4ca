package fever;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several classes; kind names the class that it reads. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                return new ParcelableSavedState(kind, parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new ParcelableSavedState[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
