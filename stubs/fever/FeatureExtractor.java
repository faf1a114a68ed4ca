package fever;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's suggested-events feature extractor (internal there): no rules file is fetched offline, so a view tree gives no dense features. */
public final class FeatureExtractor {
    private FeatureExtractor() {
    }

    public static float[] denseFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        return appName + " | " + screenName + ", " + buttonText;
    }
}
