/*
 * Exposes a shared AtomicLong that starts at zero; neither constructor stores any state in the
 * instance.
 */
package fever;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    public static final AtomicLong counter = new AtomicLong(0);

    public SequenceCounter(TrackingRequest request) {
        Uri uri = request.uri;
        Collections.emptyMap();
    }

    public SequenceCounter() {
    }
}
