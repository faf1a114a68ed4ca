/*
 * Reads a colour array into an ARGB int. Alpha defaults to 1 when absent, and entries after the
 * fourth are skipped so the reader ends just past the array.
 */
package fever;

import android.graphics.Color;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/** Lottie's colour reading: an array [r, g, b(, a)] of 0..1 fractions or 0..255 values. */
public final class JsonColorReader {
    private JsonColorReader() {
    }

    public static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.hasNext() ? reader.nextDouble() : 1;
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        // The scale is judged from r, g and b together: if all are at most 1 they are fractions,
        // so [1, 0.5, 0] gives 255, 127, 0 after the int cast truncates. Alpha is scaled only in
        // that case, and only when it is itself at most 1.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) {
                a *= 255;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
