/*
 * Implements the helper's atomic operations with field updaters supplied by the caller. The three
 * compare-and-set methods act on a FutureState through the prev, value and head updaters, and the
 * two ordered writes set a WaiterNode's next and thread through their updaters.
 */
package fever;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicHelper {
  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater headUpdater;
  public final AtomicReferenceFieldUpdater prevUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

  public AtomicUpdaters(
      AtomicReferenceFieldUpdater threadUpdater,
      AtomicReferenceFieldUpdater nextUpdater,
      AtomicReferenceFieldUpdater headUpdater,
      AtomicReferenceFieldUpdater prevUpdater,
      AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.headUpdater = headUpdater;
    this.prevUpdater = prevUpdater;
    this.valueUpdater = valueUpdater;
  }

  // Each CAS retries only while the field still holds the expected value.
  @Override
  public final boolean casPrev(FutureState node, RunnableQueueNode expect, RunnableQueueNode update) {
    // Both the updater and the check below compare by reference identity, so an equal but distinct
    // object in the field counts as a lost race and yields false.
    while (true) {
      AtomicReferenceFieldUpdater updater = prevUpdater;
      if (updater.compareAndSet(node, expect, update)) return true;
      if (updater.get(node) != expect) return false;
    }
  }

  @Override
  public final boolean casValue(FutureState node, Object expect, Object update) {
    // Same loop shape as casPrev; only the updater differs.
    while (true) {
      AtomicReferenceFieldUpdater updater = valueUpdater;
      if (updater.compareAndSet(node, expect, update)) return true;
      if (updater.get(node) != expect) return false;
    }
  }

  @Override
  public final boolean casHead(FutureState node, WaiterNode expect, WaiterNode update) {
    while (true) {
      AtomicReferenceFieldUpdater updater = headUpdater;
      if (updater.compareAndSet(node, expect, update)) return true;
      if (updater.get(node) != expect) return false;
    }
  }

  @Override
  public final void setNext(WaiterNode node, WaiterNode next) {
    // lazySet is an ordered store without a full fence: earlier writes stay ahead of it, but other
    // threads may see it only after a later volatile write or CAS.
    nextUpdater.lazySet(node, next);
  }

  @Override
  public final void setThread(WaiterNode node, Thread thread) {
    threadUpdater.lazySet(node, thread);
  }
}
