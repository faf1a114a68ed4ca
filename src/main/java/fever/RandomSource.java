/*
 * nextLong(from, until) is passed to nextLong2, and nextBits takes the top bits of one int from
 * the backing java.util.Random.
 */
package fever;

import kotlin.random.Random;

/** A kotlin.random.Random backed by a java.util.Random (the stdlib's AbstractPlatformRandom). */
public abstract class RandomSource extends Random {
    public abstract java.util.Random asJavaRandom();

    /** A long from [origin] (inclusive) to [bound] (exclusive). */
    public abstract long nextLong2(long origin, long bound);

    @Override
    public long nextLong(long from, long until) {
        return nextLong2(from, until);
    }

    @Override
    public int nextBits(int bitCount) {
        // Keeps the high bitCount bits. For 8, -8 >> 31 is all ones and the shift by 24 leaves
        // 0..255. For 0, Java treats a shift of 32 as a shift of 0, but -0 >> 31 is 0, so the
        // result is 0.
        return (asJavaRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
