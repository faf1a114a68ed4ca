/*
 * Lottie JsonReader key set holding nm, p, s, hd and d, matched by position 0 to 4.
 */
package fever;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShowFilterKeys {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "p",
            "s",
            "hd",
            "d");


}
