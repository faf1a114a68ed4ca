package fever;

import android.media.AudioAttributes;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector state (no counterpart served under this name): the
 * selection parameters, spatializer and audio attributes, read under lock.
 */
public final class ComparatorDefaults {
    public final Object lock = new Object();
    public SelectorParameters parameters = new SelectorParameters();
    public boolean skipChannelConstraint;
    public SpatializerWrapper spatializer;
    public AudioAttributes audioAttributes = new AudioAttributes.Builder().build();
}
