/*
 * Holds the tuning numbers and state markers used by semaphore code. The two integers come from
 * BuildersKt.systemInt, called with their property keys and the numbers 100 and 16.
 */
package fever;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = BuildersKt.systemInt((String)"kotlinx.coroutines.semaphore.maxSpinCycles", (int)100, (int)0, (int)0, (int)12);
    public static final TaskState PERMIT = new TaskState("PERMIT", 4, 0);
    public static final TaskState TAKEN = new TaskState("TAKEN", 4, 0);
    public static final TaskState BROKEN = new TaskState("BROKEN", 4, 0);
    public static final TaskState CANCELLED = new TaskState("CANCELLED", 4, 0);
    public static final int SEGMENT_SIZE = BuildersKt.systemInt((String)"kotlinx.coroutines.semaphore.segmentSize", (int)16, (int)0, (int)0, (int)12);
}
