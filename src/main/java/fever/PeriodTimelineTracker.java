/*
 * Tracks which media periods a player is playing, reading and loading, plus an ordered queue of
 * periods. It keeps a map from each of those periods to a timeline that still contains it.
 * findPeriod uses matchesPeriod to pick the queued period that fits the player's current position.
 * updateTimelines rebuilds the map from a new timeline, keeping the previous timeline for periods
 * the new one no longer holds.
 */
package fever;

public final class PeriodTimelineTracker {
   public MediaPeriodId loadingPeriod;
   public ImmutableList orderedPeriods;
   public final PeriodInfo period;
   public MediaPeriodId playingPeriod;
   public MediaPeriodId readingPeriod;
   public ArrayReadOnlyMap timelines;

   public PeriodTimelineTracker(PeriodInfo period) {
      this.period = period;
      ReadOnlyIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
      this.orderedPeriods = ArrayImmutableList.EMPTY;
      this.timelines = ArrayReadOnlyMap.EMPTY;
   }

   // Finds the queued period matching the player's current position, falling back to the given one when the queue is empty.
   public static MediaPeriodId findPeriod(Player player, ImmutableList periods, MediaPeriodId fallback, PeriodInfo period) {
      PlayerImpl playerImpl = (PlayerImpl)player;
      MediaTimeline timeline = playerImpl.getCurrentTimeline();
      int periodIndex = playerImpl.getCurrentPeriodIndex();
      Object periodUid;
      // An empty timeline leaves the uid null, which no id equals, so nothing matches and null is
      // returned.
      if (timeline.isEmpty()) {
         periodUid = null;
      } else {
         periodUid = timeline.getUidOfPeriod(periodIndex);
      }

      int nextAdGroupIndex;
      if (!playerImpl.isPlayingAd() && !timeline.isEmpty()) {
         // The content position is converted from ms to µs and made relative to the period by
         // subtracting its offset in the window before looking up the next ad group; while an ad
         // plays the index is -1.
         nextAdGroupIndex = timeline.getPeriod(periodIndex, period).getAdGroupIndexAfterPositionUs(SortConstants2.msToUs(playerImpl.getContentPosition()) - period.getPositionInWindowUs());
      } else {
         nextAdGroupIndex = -1;
      }

      for (int i = 0; i < periods.size(); i++) {
         MediaPeriodId candidate = (MediaPeriodId)periods.get(i);
         if (matchesPeriod(candidate, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return candidate;
         }
      }

      // The fallback is consulted only when the queue is empty; a non-empty queue with no match
      // yields null.
      if (periods.isEmpty() && fallback != null && matchesPeriod(fallback, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
         return fallback;
      }

      return null;
   }

   public static boolean matchesPeriod(MediaPeriodId id, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
      boolean sameUid = id.periodUid.equals(periodUid);
      if (!sameUid) {
         return false;
      } else {
         int groupIndex = id.adGroupIndex;
         // While an ad plays, an id matches by ad group and index; otherwise a content id (group
         // -1) matches by its next ad group index.
         return playingAd && groupIndex == adGroupIndex && id.adIndexInAdGroup == adIndexInAdGroup
               || !playingAd && groupIndex == -1 && id.nextAdGroupIndex == nextAdGroupIndex;
      }
   }

   public final void updateTimelines(MediaTimeline timeline) {
      ReadOnlyMapBuilder builder = ReadOnlyMapBase.builder();
      // With no queue, the reading, loading and playing ids are added in that order, each skipped
      // if it equals one already added, so no id is put twice.
      if (this.orderedPeriods.isEmpty()) {
         this.addPeriodTimeline(builder, this.readingPeriod, timeline);
         if (!SortConstants2.areEqual(this.loadingPeriod, this.readingPeriod)) {
            this.addPeriodTimeline(builder, this.loadingPeriod, timeline);
         }

         if (!SortConstants2.areEqual(this.playingPeriod, this.readingPeriod) && !SortConstants2.areEqual(this.playingPeriod, this.loadingPeriod)) {
            this.addPeriodTimeline(builder, this.playingPeriod, timeline);
         }
      } else {
         int index = 0;

         while(true) {
            if (index >= this.orderedPeriods.size()) {
               // The playing id is added after the queue only if the queue does not already hold
               // it.
               if (!this.orderedPeriods.contains(this.playingPeriod)) {
                  this.addPeriodTimeline(builder, this.playingPeriod, timeline);
               }
               break;
            }

            this.addPeriodTimeline(builder, (MediaPeriodId)this.orderedPeriods.get(index), timeline);
            ++index;
         }
      }

      // The map is replaced rather than merged, so ids that are no longer tracked lose their
      // stored timeline.
      this.timelines = builder.build();
   }

   // Uses the new timeline if it still contains the period, otherwise the last known one.
   public final void addPeriodTimeline(ReadOnlyMapBuilder builder, MediaPeriodId id, MediaTimeline timeline) {
      if (id == null) {
         return;
      } else if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
         builder.put(id, timeline);
      } else {
         // Reads the map from before this update, because timelines is swapped only after the
         // build; an id found in neither is left out.
         MediaTimeline stored = (MediaTimeline)this.timelines.get(id);
         if (stored != null) {
            builder.put(id, stored);
         }
      }
   }
}
