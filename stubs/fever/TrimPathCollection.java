package fever;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Lottie's CompoundTrimPathContent (no counterpart served under this name): applies each of its trims to a path, in turn. */
public final class TrimPathCollection {
    public final List<TrimContent> values;

    public TrimPathCollection(int capacity) {
        this.values = new ArrayList<>(capacity);
    }

    public void apply(Path path) {
        for (int i = values.size() - 1; i >= 0; i--) {
            TrimContent trim = values.get(i);
            Utils.applyTrimPathIfNeeded(path, ((Number) trim.start.getValue()).floatValue() / 100f,
                    ((Number) trim.end.getValue()).floatValue() / 100f, ((Number) trim.offset.getValue()).floatValue() / 360f);
        }
    }
}
