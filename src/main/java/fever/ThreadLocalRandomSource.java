/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, both for bounded long draws and
 * for the java.util.Random view.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final long nextLong2(long origin, long bound) {
        // origin is inclusive and bound exclusive; origin must be below bound, or an exception is
        // thrown.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random asJavaRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
