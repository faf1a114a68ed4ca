/*
 * Callbacks for the lifecycle of a download, each identified by an integer download id and the
 * media period it belongs to.
 */
package fever;

public interface DownloadListener {

    void onStarted(int downloadId, MediaPeriodId mediaPeriodId);

    void onCompleted(int downloadId, MediaPeriodId mediaPeriodId);

    void onFailed(int downloadId, MediaPeriodId mediaPeriodId, Exception error);

    void onProgress(int downloadId, MediaPeriodId mediaPeriodId, int downloadPercentage);

    void onCanceled(int downloadId, MediaPeriodId mediaPeriodId);

    void onRemoved(int downloadId, MediaPeriodId mediaPeriodId);
}
