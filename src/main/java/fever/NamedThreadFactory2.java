/*
 * Thread factory that names each thread with the stored string. Kind 0 sets priority 10, Java's
 * maximum thread priority, and any other kind keeps the default priority.
 */
package fever;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final int kind;
    public final String namePrefix;

    public NamedThreadFactory2(String str, int i) {
        this.kind = i;
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        String str = this.namePrefix;
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            default:
                int i2 = Objects2.sdkInt;
                return new Thread(runnable, str);
        }
    }
}
