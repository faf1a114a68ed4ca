/*
 * Keeps free lists of okio Segments for reuse, split into shards chosen by thread id. recycle
 * pushes an unlinked, unshared segment onto its shard's list, and obtain pops one or allocates a
 * new segment. The limit field of a list's head stores the list's total bytes, which grow by 8192
 * per segment.
 */
package fever;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {

   public static final Segment EMPTY_SEGMENT = new Segment(new byte[0],  0, 0, false, false);
   public static final AtomicReference[] pool;
   public static final int SHARD_COUNT;

   public static final void recycle(Segment segment) {
      if (segment.next == null && segment.prev == null) {
         if (!segment.shared) {
            // SHARD_COUNT is a power of two, so masking the thread id picks a shard.
            AtomicReference reference = pool[(int)(Thread.currentThread().getId() & (long)(SHARD_COUNT - 1))];
            // The empty segment marks a shard that another thread is currently using.
            Segment first = (Segment)reference.getAndSet(EMPTY_SEGMENT);
            if (first != EMPTY_SEGMENT) {
               int firstLimit = first != null ? first.limit : 0;
               // At 65536 bytes, which is eight segments, the incoming segment is dropped and the
               // old head put back.
               if (firstLimit >= 65536) {
                  reference.set(first);
               } else {
                  segment.next = first;
                  segment.pos = 0;
                  segment.limit = firstLimit + 8192;
                  reference.set(segment);
               }
            }
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public static final Segment obtain() {
      AtomicReference reference = pool[(int) (Thread.currentThread().getId() & (long) (SHARD_COUNT - 1))];
      Segment first = (Segment) reference.getAndSet(EMPTY_SEGMENT);
      // If another thread holds the shard, a fresh segment is allocated rather than waiting.
      if (first == EMPTY_SEGMENT) {
         return new Segment();
      } else if (first == null) {
         reference.set(null);
         return new Segment();
      } else {
         reference.set(first.next);
         first.next = null;
         // limit stops meaning the list total and is reset to 0 for use as an empty segment.
         first.limit = 0;
         return first;
      }
   }

   static {
      // 4 processors give highestOneBit(7) = 4 shards, 6 give 8, and 1 gives 1.
      int shardCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      SHARD_COUNT = shardCount;
      AtomicReference[] references = new AtomicReference[SHARD_COUNT];

      for (int i = 0; i < references.length; ++i) {
         references[i] = new AtomicReference();
      }

      pool = references;
   }
}
