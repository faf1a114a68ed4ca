/*
 * Tracks a media position that advances with SystemClock.elapsedRealtime while started, scaled by
 * the current playback speed. The position is kept as a base value plus the real time at which
 * that base was taken, and getPositionUs adds the time elapsed since then at each read.
 * setPositionUs and setPlaybackParameters reset the base so that later reads start from the new
 * value or speed.
 */
package fever;

import android.os.SystemClock;

public final class StandaloneMediaClock implements MediaClock {
   public final Clock clock;
   public boolean started;
   public long lastElapsedRealtimeMs;
   public long positionUs;
   public PlaybackSpeed playbackParameters;

   public StandaloneMediaClock(Clock clock) {
      this.clock = clock;
      this.playbackParameters = PlaybackSpeed.DEFAULT;
   }

   @Override
   public final void setPlaybackParameters(PlaybackSpeed playbackParameters) {
      if (this.started) {
         // Folds the time already played at the old speed into the base first, so the new speed
         // applies only from this point on.
         this.setPositionUs(this.getPositionUs());
      }

      this.playbackParameters = playbackParameters;
   }

   @Override
   public final PlaybackSpeed getPlaybackParameters() {
      return this.playbackParameters;
   }

   public final void setPositionUs(long positionUs) {
      this.positionUs = positionUs;
      if (this.started) {
         // Before start the base time is not touched; start takes it when the clock begins.
         this.lastElapsedRealtimeMs = SystemClock.elapsedRealtime();
      }

   }

   @Override
   public final long getPositionUs() {
      long positionUs = this.positionUs;
      if (this.started) {
         long elapsedSinceBaseMs = SystemClock.elapsedRealtime() - this.lastElapsedRealtimeMs;
         PlaybackSpeed parameters = this.playbackParameters;
         // At speed 1.0 the elapsed milliseconds go through Objects2.msToUs; at any other speed
         // they are multiplied by parameters.scaledSpeed instead.
         if (parameters.speed == 1.0F) {
            positionUs += Objects2.msToUs(elapsedSinceBaseMs);
         } else {
            positionUs += elapsedSinceBaseMs * parameters.scaledSpeed;
         }
      }

      return positionUs;
   }

   public final void start() {
      if (!this.started) {
         // A second start while running leaves the base time unchanged, so the position keeps
         // advancing from the first start.
         this.lastElapsedRealtimeMs = SystemClock.elapsedRealtime();
         this.started = true;
      }

   }
}
