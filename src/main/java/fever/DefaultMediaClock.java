/*
 * Reports playback position and speed from a renderer-supplied clock when one is set, and
 * otherwise from a standalone clock built around the given Clock.
 */
package fever;

public final class DefaultMediaClock implements MediaClock {
    public final ClockListener renderer;
    public final StandaloneMediaClock standaloneClock;
    /**
     * Starts true, so getPositionUs reads the standalone clock until this flag is cleared.
     */
    public boolean isUsingStandaloneClock = true;
    public MediaClock rendererClockOwner;
    public boolean rendererClockSet;
    public ClockRenderer rendererClock;

    public DefaultMediaClock(ClockListener renderer, Clock clock) {
        this.renderer = renderer;
        this.standaloneClock = new StandaloneMediaClock(clock);
    }

    @Override
    public final void setPlaybackParameters(PlaybackSpeed playbackParameters) {
        // A renderer clock gets the requested speed first. The standalone clock then stores the
        // speed the renderer clock reports back, which may differ from the request, so both clocks
        // agree.
        MediaClock clock = this.rendererClockOwner;
        if (clock != null) {
            clock.setPlaybackParameters(playbackParameters);
            playbackParameters = this.rendererClockOwner.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters() {
        PlaybackSpeed playbackSpeed;
        MediaClock clock = this.rendererClockOwner;
        playbackSpeed = clock != null ? clock.getPlaybackParameters() : this.standaloneClock.playbackParameters;
        return playbackSpeed;
    }

    @Override
    public final long getPositionUs() {
        long stableClockPosition;
        MediaClock clock;

        if (this.isUsingStandaloneClock) {
            stableClockPosition = this.standaloneClock.getPositionUs();
        } else {
            clock = this.rendererClockOwner;
            // Throws NullPointerException when the flag is false but no renderer clock is set.
            clock.getClass();
            stableClockPosition = clock.getPositionUs();
        }

        return stableClockPosition;
    }
}
