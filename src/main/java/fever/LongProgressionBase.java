/*
 * Long range from first to last with a fixed step of 1, whose iteration is handed to
 * LongStepIterator.
 */
package fever;

import java.util.Iterator;

public abstract class LongProgressionBase implements Iterable, ProgressionIterable {
   public final long first;
   public final long last;
   public final long step;

   public LongProgressionBase(long first, long last) {
      this.first = first;
      // Aligns the last element to the step grid starting at first.
      if (first < last) {
         long modulus = 1L;
         long lastRemainder = last % modulus;
         if (lastRemainder < 0L) {
            lastRemainder += modulus;
         }

         long firstRemainder = first % modulus;
         if (firstRemainder < 0L) {
            firstRemainder += modulus;
         }

         long difference = (lastRemainder - firstRemainder) % modulus;
         if (difference < 0L) {
            difference += modulus;
         }

         last -= difference;
      }

      this.last = last;
      this.step = 1L;
   }

   @Override
   public final Iterator iterator() {
      long first = this.first;
      long last = this.last;
      long step = this.step;
      return (Iterator)(new LongStepIterator(first, last, step));
   }
}
