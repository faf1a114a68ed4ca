package fever;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several classes; kind names the class that it reads. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 29:
                return new ParcelableData(kind, parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 29:
                return new ParcelableData[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
