package fever;

import org.json.JSONObject;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): turns a saved config's JSON into the config; the config here is the JSON itself. */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static Object fromJson(JSONObject json) {
        return json;
    }
}
