/*
 * Holds an immutable speed and pitch pair, both required to be positive, with DEFAULT set to 1 for
 * each. Equality and hashing use only speed and pitch. scaledSpeed keeps speed in thousandths, so
 * 1.5 becomes 1500.
 */
package fever;

import java.util.Locale;

public final class PlaybackSpeed implements Bundleable {
   public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0F, 1.0F);
   public final float speed;
   public final float pitch;
   public final int scaledSpeed;

   static {
      int sdkInt = SortConstants2.SDK_INT;
      Integer.toString(0, 36);
      Integer.toString(1, 36);
   }

   public PlaybackSpeed(float speed, float pitch) {
      // NaN also fails here because NaN > 0 is false. The float comparison in equals therefore
      // agrees with the raw-bit hash.
      ArgumentChecks.checkArgument(speed > 0.0F);
      ArgumentChecks.checkArgument(pitch > 0.0F);
      this.speed = speed;
      this.pitch = pitch;
      this.scaledSpeed = Math.round(speed * 1000.0F);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && PlaybackSpeed.class == obj.getClass()) {
         PlaybackSpeed other = (PlaybackSpeed) obj;
         if (this.speed != other.speed) return false;
         else return this.pitch == other.pitch;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int floatToRawIntBits = Float.floatToRawIntBits(speed);
      // The hash is 31 * (527 + bits(speed)) + bits(pitch).
      floatToRawIntBits = (floatToRawIntBits + 527) * 31;
      return floatToRawIntBits + Float.floatToRawIntBits(pitch);
   }

   @Override
   public final String toString() {
      Object[] args = new Object[2];
      args[0] = Float.valueOf(this.speed);
      args[1] = Float.valueOf(this.pitch);
      int sdkInt = SortConstants2.SDK_INT;
      // Locale.US keeps '.' as the decimal mark on every device locale.
      return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
   }
}
