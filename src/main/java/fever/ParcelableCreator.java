/*
 * A shared Creator that switches on kind both for reading and for making arrays, so each
 * parcelable class needs its own instance built with the matching kind. Both switches list the
 * same kinds; a type added to only one of them throws on the other path.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of several parcelables, chosen by kind: 1 ParcelableSavedState, 18
 * FreeformMetadataFrame, 22 UserUrlFrame, 27 CaptureFrameRateInfo.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                // Only this type also gets kind passed in; the others take just the parcel.
                return new ParcelableSavedState(kind, parcel);
            case 18:
                return new FreeformMetadataFrame(parcel);
            case 22:
                return new UserUrlFrame(parcel);
            case 27:
                return new CaptureFrameRateInfo(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new ParcelableSavedState[size];
            case 18:
                return new FreeformMetadataFrame[size];
            case 22:
                return new UserUrlFrame[size];
            case 27:
                return new CaptureFrameRateInfo[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
