/*
 * Immutable value holding a timestamp, an enabled flag and a count, all set once.
 */
package fever;

public final class Snapshot {

   public Snapshot(long timestamp, boolean enabled, int count) {
     this.timestamp = timestamp;
     this.enabled = enabled;
     this.count = count;
   }

   public final long timestamp;

   public final boolean enabled;

   public final int count;
 }
