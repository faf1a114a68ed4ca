package fever;

/** Stand-in for a Facebook SDK internal (suggested events): loads the prediction settings off the calling thread and marks them loaded. */
public final class PredictionLoadTask implements Runnable {
    public static final PredictionLoadTask instance = new PredictionLoadTask();

    @Override
    public void run() {
        PredictionEventsManager.initialized.set(true);
        PredictionEventsManager.instance.loadSettings();
    }
}
