package fever;

import android.os.Parcelable;

/** ExoPlayer's Metadata.Entry: one parcelable piece of stream metadata. */
public interface MetadataEntry extends Parcelable {
}
