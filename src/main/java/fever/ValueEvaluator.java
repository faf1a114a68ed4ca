package fever;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ValueEvaluator {
    /**
     * Reads one value from the reader, scaling its sizes by scale; read failures surface as IOException.
     */
    Object evaluate(JsonReader reader, float scale) throws IOException;
}
