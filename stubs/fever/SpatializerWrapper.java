/*
 * Maps a format's channel count to a 16-bit PCM mask and asks the platform spatializer.
 */
package fever;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;

/** Stand-in for ExoPlayer's DefaultTrackSelector.SpatializerWrapperV32 (no counterpart served under this name): the platform spatializer and whether it can take a format. */
public final class SpatializerWrapper {
    public final Object platformSpatializer;
    public final boolean supported;

    public SpatializerWrapper(Spatializer spatializer) {
        this.platformSpatializer = spatializer;
        this.supported = spatializer != null && spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    public boolean canBeSpatialized(PriorityItem format, AudioAttributes attributes) {
        int count = format.channelCount;
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT);
        if (count == 6) {
            builder.setChannelMask(AudioFormat.CHANNEL_OUT_5POINT1);
        } else if (count == 8) {
            builder.setChannelMask(AudioFormat.CHANNEL_OUT_7POINT1_SURROUND);
        } else {
            builder.setChannelIndexMask((1 << Math.max(1, count)) - 1);
        }
        return ((Spatializer) platformSpatializer).canBeSpatialized(attributes, builder.build());
    }
}
