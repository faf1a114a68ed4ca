package fever;

import android.os.StrictMode;

/** Stand-in for a Firebase executor internal (no counterpart served under this name): the priority and strict-mode policy its threads run with. */
public final class PriorityThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
