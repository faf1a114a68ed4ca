/*
 * Holds a value provider that starts as the UNINITIALIZED sentinel, together with callbacks that
 * wait for a real value. addCallback runs the callback at once if a value is already present.
 * Otherwise it chains the callback onto consumers while holding the lock. get passes straight
 * through to whatever provider is currently stored.
 */
package fever;

public final class LazyHolder implements ValueProvider, DeferredValue {
        public static final NoOpHandler NOOP_HANDLER = new NoOpHandler(29);
        public static final EmptyValueProvider UNINITIALIZED = new EmptyValueProvider(1);
        public AvailabilityHandler consumers;
        /**
         * Volatile so that the unlocked fast-path read in addCallback sees a value published by
         * another thread.
         */
        public volatile ValueProvider value;

        public LazyHolder(NoOpHandler consumers, ValueProvider value) {
            this.consumers = consumers;
            this.value = value;
        }

        public void addCallback(AvailabilityHandler callback) {
            ValueProvider currentValue = this.value;
            EmptyValueProvider uninitialized = UNINITIALIZED;
            // This is the fast path, which needs no lock once the value is known.
            if (currentValue != uninitialized) {
                callback.onAvailable(currentValue);
                return;
            }

            ValueProvider latest;
            ValueProvider available;
            synchronized (this) {
                latest = this.value;
                // The value is checked again under the lock, because it may have been set after
                // the unlocked read. The callback is then either chained or run, but never both.
                if (latest != uninitialized) {
                    available = latest;
                } else {
                    AvailabilityHandler previous = this.consumers;
                    // Each new callback wraps the previous chain, so one field holds any number of
                    // pending callbacks.
                    this.consumers = new ChainedCallback(18, previous, callback);
                    available = null;
                }
            }

            if (available != null) {
                // The callback runs outside the synchronized block, so the lock is not held while
                // user code runs.
                callback.onAvailable(latest);
            }
        }

        @Override
        public Object get() {
            return value.get();
        }
    }
