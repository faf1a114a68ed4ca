/*
 * Reads one JSON object into a TextDocument by mapping short keys to its fields, in any key order.
 * The reader must be positioned at the object's start, and evaluate consumes the whole object,
 * including keys it does not know. scale converts only the box position and size.
 */
package fever;

import android.graphics.PointF;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class TextDocumentParser implements ValueEvaluator {

    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * selectName returns a key's position in this list, and the switch cases follow that order,
     * from index 0 for "t" (text) to 12 for "sz" (box size); reordering the list would remap every
     * field.
     */
    public static final JsonReader.Options FIELD_NAMES =
            JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object evaluate(JsonReader reader, float scale) throws IOException {
        PointF boxPosition = null;
        PointF boxSize = null;
        String text = null;
        String fontName = null;

        reader.beginObject();

        float size = 0;
        float lineHeight = 0;
        float baselineShift = 0;
        float strokeWidth = 0;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Keys absent from the JSON keep these defaults: zero size, spacing and colors, stroke
        // drawn over fill, justification 3, and null text, font and box.
        int justification = 3;

        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationValue = reader.nextInt();
                    // Only 0 to 2 are looked up in EnumOrdinals.values(3); any other number, such
                    // as 5 or -1, keeps the default 3.
                    justification = justificationValue <= 2 && justificationValue >= 0 ? EnumOrdinals.values(3)[justificationValue] : 3;
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonColorReader.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonColorReader.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // The first two numbers become x and y, each multiplied by scale, e.g. [10,
                    // 20] with scale 2 gives (20, 40); size, line height and stroke width stay
                    // unscaled.
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // An unknown key makes selectName return -1 without consuming the name, so
                    // both the name and its value are skipped to keep the reader aligned.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        TextDocument document = new TextDocument();
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = justification;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.fillColor = fillColor;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        document.boxPosition = boxPosition;
        document.boxSize = boxSize;

        return document;
    }
}
