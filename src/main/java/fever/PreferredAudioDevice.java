/*
 * An immutable holder of one AudioDeviceInfo. equals is not overridden, so two holders are equal
 * only if they are the same object.
 */
package fever;

import android.media.AudioDeviceInfo;

/** ExoPlayer's audio-sink preferred device: the AudioDeviceInfo that AudioTrackHelper routes to. */
public final class PreferredAudioDevice {
    public final AudioDeviceInfo audioDeviceInfo;

    public PreferredAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
