/*
 * Sets or clears the preferred output device of an AudioTrack; a null device passes null, which
 * drops any earlier preference.
 */
package fever;

import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class AudioTrackHelper {

    @DoNotInline
    public static void setPreferredDevice(AudioTrack audioTrack, @Nullable PreferredAudioDevice device) {
        audioTrack.setPreferredDevice(device == null ? null : device.audioDeviceInfo);
    }
}
