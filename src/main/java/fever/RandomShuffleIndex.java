/*
 * An immutable random permutation of 0..n-1 held in values, with inverse mapping each value back
 * to its position. withRandomInsertions returns a larger permutation. It draws random positions
 * for the new entries and shuffles the new values among themselves. It then shifts old values at
 * or above the insertion start up by the count, and seeds the result's Random from this one.
 */
package fever;

import java.util.Arrays;
import java.util.Random;

public final class RandomShuffleIndex {
    public final int[] inverse;
    public final Random random;
    public final int[] values;

    public RandomShuffleIndex(Random random) {
        this(new int[0], random);
    }

    public final RandomShuffleIndex withRandomInsertions(int i, int i2) {
        int[] insertPositions = new int[i2];
        int[] insertedValues = new int[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            // Each slot is drawn from 0..length, so a new value can land before, between or after
            // old ones; the sort below lets the merge take slots in order.
            insertPositions[i3] = this.random.nextInt(this.values.length + 1);
            int i4 = i3 + 1;
            // An inside-out shuffle. For example, with i=2 and i2=2: step 0 gives [2,0]; at step
            // 1, nextInt 0 gives [3,2] and nextInt 1 gives [2,3].
            int nextInt = this.random.nextInt(i4);
            insertedValues[i3] = insertedValues[nextInt];
            insertedValues[nextInt] = i3 + i;
        }
        Arrays.sort(insertPositions);
        int[] merged = new int[this.values.length + i2];
        int i5 = 0;
        int i6 = 0;
        for (int i7 = 0; i7 < this.values.length + i2; i7++) {
            // A new value is placed when its slot equals the number of old values copied so far;
            // equal slots place several new values in a row.
            if (i5 < i2 && i6 == insertPositions[i5]) {
                merged[i7] = insertedValues[i5];
                i5++;
            } else {
                int[] current = this.values;
                int i8 = i6 + 1;
                int i9 = current[i6];
                merged[i7] = i9;
                // For example, with values [0,1], i=1, i2=1 and slot 1, the merge yields [0,1,2]:
                // the old 1 becomes 2, so the new 1 is not duplicated.
                if (i9 >= i) {
                    merged[i7] = merged[i7] + i2;
                }
                i6 = i8;
            }
        }
        return new RandomShuffleIndex(merged, new Random(this.random.nextLong()));
    }

    public RandomShuffleIndex() {
        this(new Random());
    }

    public RandomShuffleIndex(int[] values, Random random) {
        this.values = values;
        this.random = random;
        int[] positions = new int[values.length];
        this.inverse = positions;
        int i = 0;
        while (true) {
            int[] current = this.values;
            if (i < current.length) {
                // Builds inverse so that inverse[values[k]] == k. values must be a permutation of
                // 0..length-1, or the index goes out of range.
                this.inverse[current[i]] = i;
                i++;
            } else {
                return;
            }
        }
    }
}
