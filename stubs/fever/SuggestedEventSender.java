/*
 * Its one method does nothing.
 */
package fever;

/** Stand-in for the Facebook SDK's handling of a predicted suggested event (private there); no app events are sent from this build. */
public final class SuggestedEventSender {
    private SuggestedEventSender() {
    }

    public static void processPrediction(String event, String buttonText, float[] denseFeatures) {
    }
}
