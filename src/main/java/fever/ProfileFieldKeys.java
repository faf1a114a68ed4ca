/*
 * Precomputed Lottie JsonReader key set holding nm, hd and it, matched by index 0 to 2.
 */
package fever;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ProfileFieldKeys {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "hd",
            "it");

}
