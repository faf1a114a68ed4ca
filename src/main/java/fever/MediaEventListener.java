/*
 * Callbacks reporting media loads, each tagged with a window index and period id. Start,
 * completion, error and cancellation carry load info and load data, while onUpstreamDiscarded
 * carries only load data. onLoadError also gets the IOException and a canceled flag.
 */
package fever;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadInfo loadData);

    void onLoadError(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData, IOException error, boolean canceled);

    void onLoadCanceled(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData);
}
