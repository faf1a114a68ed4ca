package fever;

import java.util.ArrayList;

/**
 * Wraps a source and clips its timeline to the given start and end positions.
 */
public final class ClippingSource extends ForwardingAnimator {

  public final long startUs;
  public final long endUs;
  public final boolean enableInitialDiscontinuity;
  public final boolean allowDynamicClippingUpdates;
  public final boolean relativeToDefaultPosition;
  public final ArrayList mediaPeriods;
  public final WindowInfo window;

  public ClippedTimeline clippingPeriod;
  public ClipException clippingError;

  public long adjustedStartUs;
  public long adjustedEndUs;

  /**
   * Creates a source that provides the samples of {@code mediaSource} between the start and end
   * positions.
   *
   * @param mediaSource The source to wrap.
   * @param startUs The start position, in microseconds. Must not be negative.
   * @param endUs The end position, in microseconds, or {@code Long.MIN_VALUE} to end where the
   *     source ends.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param allowDynamicClippingUpdates Whether the clipping positions are computed again on every
   *     timeline update.
   * @param relativeToDefaultPosition Whether the default position of the window is added to
   *     {@code startUs} and {@code endUs}.
   */
  public ClippingSource(
      PlaybackSource mediaSource,
      long startUs,
      long endUs,
      boolean enableInitialDiscontinuity,
      boolean allowDynamicClippingUpdates,
      boolean relativeToDefaultPosition) {
    super(mediaSource);
    // A negative start is rejected. endUs is not checked, and Long.MIN_VALUE means the clip ends
    // where the source ends.
    StateChecks.checkArgument(startUs >= 0L);
    this.startUs = startUs;
    this.endUs = endUs;
    this.enableInitialDiscontinuity = enableInitialDiscontinuity;
    this.allowDynamicClippingUpdates = allowDynamicClippingUpdates;
    this.relativeToDefaultPosition = relativeToDefaultPosition;
    mediaPeriods = new ArrayList();
    window = new WindowInfo();
  }

  @Override
  public final PlaybackPeriod createPeriod(
      MediaPeriodId id, BufferAllocator allocator, long startPositionUs) {
    // A new period takes the adjusted bounds current at creation time. Later refreshes update it
    // through mediaPeriods.
    PlaybackPeriod mediaPeriod = mediaSource.createPeriod(id, allocator, startPositionUs);
    ClippingMediaPeriod clippingPeriod =
        new ClippingMediaPeriod(
            mediaPeriod, enableInitialDiscontinuity, adjustedStartUs, adjustedEndUs);
    // The period is tracked so that bound updates and clipping errors reach every live period.
    mediaPeriods.add(clippingPeriod);
    return clippingPeriod;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    try {
      if (clippingError != null) {
        // A stored clipping error takes priority over the wrapped source's own error.
        throw clippingError;
      }
      super.maybeThrowSourceInfoRefreshError();
    } catch (Throwable e) {
      // Checked exceptions are rethrown unchanged rather than wrapped.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void releasePeriod(PlaybackPeriod mediaPeriod) {
    // Releasing a period that was not created here fails the state check.
    StateChecks.checkState(mediaPeriods.remove(mediaPeriod));
    mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
    // Once the last period is gone and bounds are fixed, the timeline is refreshed so the bounds
    // can be recomputed.
    if (mediaPeriods.isEmpty() && !allowDynamicClippingUpdates) {
      refreshSourceInfo(clippingPeriod.timeline);
    }
  }

  @Override
  public final void releaseSourceInternal() {
    super.releaseSourceInternal();
    // Clearing the error and the timeline lets a later preparation start from scratch.
    clippingError = null;
    clippingPeriod = null;
  }

  @Override
  public final void onValue(MediaTimeline timeline) {
    // After a clipping error, further timelines are ignored until the source is released.
    if (clippingError != null) {
      return;
    }
    refreshSourceInfo(timeline);
  }

  public final void refreshSourceInfo(MediaTimeline timeline) {
    timeline.getWindow(/* windowIndex= */ 0, window);
    long windowPositionInPeriodUs = window.positionInFirstPeriodUs;
    long startUs = this.startUs;
    long endUs = this.endUs;
    ClippedTimeline clippingTimeline = this.clippingPeriod;
    // Bounds are recomputed only if there is no timeline yet, no live period, or dynamic updates
    // are allowed.
    if (clippingTimeline == null
        || mediaPeriods.isEmpty()
        || allowDynamicClippingUpdates) {
      boolean relativeToDefaultPosition = this.relativeToDefaultPosition;
      startUs = this.startUs;
      if (relativeToDefaultPosition) {
        long defaultPositionUs = window.defaultPositionUs;
        startUs += defaultPositionUs;
        endUs += defaultPositionUs;
      }
      // Example: with a window position of 1,000,000 and startUs of 2,000,000, adjustedStartUs is
      // 3,000,000.
      adjustedStartUs = windowPositionInPeriodUs + startUs;
      // The end sentinel is tested on the field, not on the shifted local value.
      adjustedEndUs =
          this.endUs != Long.MIN_VALUE ? windowPositionInPeriodUs + endUs : Long.MIN_VALUE;
      int count = mediaPeriods.size();
      for (int i = 0; i < count; i++) {
        ClippingMediaPeriod period = (ClippingMediaPeriod) mediaPeriods.get(i);
        period.startUs = adjustedStartUs;
        period.endUs = adjustedEndUs;
      }
    } else {
      // The stored period-time bounds are converted back to window time, so live periods keep
      // their clip while the window moves.
      startUs = adjustedStartUs - windowPositionInPeriodUs;
      endUs = endUs != Long.MIN_VALUE ? (adjustedEndUs - windowPositionInPeriodUs) : Long.MIN_VALUE;
    }

    try {
      clippingTimeline = new ClippedTimeline(timeline, startUs, endUs);
    } catch (ClipException e) {
      // The timeline is not published. The error is kept for maybeThrowSourceInfoRefreshError.
      clippingError = e;
      // The error is also handed to every period.
      int count = mediaPeriods.size();
      for (int i = 0; i < count; i++) {
        ((ClippingMediaPeriod) mediaPeriods.get(i)).prepareError = clippingError;
      }
      return;
    }
    // Only a timeline that was built without error is stored and published.
    clippingPeriod = clippingTimeline;
    publishTimeline(clippingTimeline);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
