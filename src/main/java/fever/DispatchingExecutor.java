/*
 * Executes a runnable in the way its mode selects. Mode 0 runs it on a new thread, mode 1 posts it
 * to the handler from CharTable.mainHandler, and mode 2 and all other modes run it on the calling
 * thread.
 */
package fever;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                CharTable.mainHandler().post(runnable);
                return;
            case 2:
                runnable.run();
                return;
        }
        runnable.run();
    }
}
