/*
 * Immutable metadata entry that holds a capture frame rate and an SVC temporal layer count and
 * travels through Android's Parcel. writeToParcel writes the float and then the int. The Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 * CREATOR, built as ParcelableCreator(27), is the static creator that Parcelable types expose for
 * rebuilding instances.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureFrameRateInfo implements MetadataEntry {
    public static final Parcelable.Creator<CaptureFrameRateInfo> CREATOR = new ParcelableCreator(27);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public CaptureFrameRateInfo(float f, int i) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CaptureFrameRateInfo.class != obj.getClass()) {
            return false;
        }
        CaptureFrameRateInfo captureFrameRateInfo = (CaptureFrameRateInfo) obj;
        return this.captureFrameRate == captureFrameRateInfo.captureFrameRate && this.svcTemporalLayerCount == captureFrameRateInfo.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 hash pattern, where 17*31 = 527. For rate 30.0f and count 2 the
        // result is (Float.hashCode(30.0f) + 527) * 31 + 2, and any int overflow wraps silently.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    public CaptureFrameRateInfo(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
