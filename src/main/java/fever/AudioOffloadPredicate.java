/*
 * Decides whether an audio item passes the session's channel-count limit. Under the session lock,
 * an item with more than two channels is rejected when channel constraining is on and not skipped.
 * It still passes if it has one of four Dolby MIME types on a device without a supported
 * spatializer. It also passes if, on API 32 or later, the spatializer is supported, available and
 * enabled and can spatialize the item with the session's audio attributes.
 */
package fever;

import android.media.Spatializer;

public final class AudioOffloadPredicate implements ItemFilter {

    public final ComparatorDefaults session;

    public AudioOffloadPredicate(ComparatorDefaults session) {
        this.session = session;
    }

    @Override
    public final boolean apply(Object input) {
        ComparatorDefaults session = this.session;
        PriorityItem item = (PriorityItem) input;
        boolean withinLimits;
        synchronized (session.lock) {
            withinLimits = true;
            if (session.parameters.constrainAudioChannelCount && !session.skipChannelConstraint
                    && item.channelCount > 2) {
                String mimeType = item.mimeType;
                boolean isDolby = mimeType != null
                        && (mimeType.equals("audio/eac3-joc") || mimeType.equals("audio/ac3")
                        || mimeType.equals("audio/ac4") || mimeType.equals("audio/eac3"));
                // Dolby formats are accepted when no supported spatializer is present
                boolean dolbyAccepted = isDolby
                        && (Objects2.sdkInt < 32 || session.spatializer == null || !session.spatializer.supported);
                if (!dolbyAccepted) {
                    SpatializerWrapper spatializer;
                    // The API check comes first so the platform Spatializer casts run only on 32
                    // or later; a six-channel non-Dolby item on API 31 ends here as false.
                    if (Objects2.sdkInt < 32 || (spatializer = session.spatializer) == null || !spatializer.supported
                            || !((Spatializer) spatializer.platformSpatializer).isAvailable()
                            || !((Spatializer) session.spatializer.platformSpatializer).isEnabled()
                            || !session.spatializer.canBeSpatialized(item, session.audioAttributes)) {
                        withinLimits = false;
                    }
                }
            }
        }
        return withinLimits;
    }
}
