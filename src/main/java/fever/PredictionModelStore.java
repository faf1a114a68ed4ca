/*
 * Static helpers built on one shared Gson instance. The list converters turn JSON text into lists
 * and back, and a null parse result becomes an empty list. The rest of the class holds two
 * settings and a factory for flexible types.
 */
package fever;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The column converters of the play database: lists are stored as JSON text. */
public final class PredictionModelStore {
    private static final Gson gson = new Gson();

    public static List toStringList(String json) {
        // The parameterized type token makes Gson build WatchHistoryItem objects rather than maps.
        List list = gson.fromJson(json, TypeToken.getParameterized(List.class, WatchHistoryItem.class).getType());
        return list == null ? new ArrayList() : list;
    }

    public static List toList(String json) {
        // Gives exactly what toStringList gives for the same text.
        return toStringList(json);
    }

    public static String fromList(List list) {
        // Gson writes a null list as the text null, which toStringList reads back as an empty
        // list.
        return gson.toJson(list);
    }

    public static List<Integer> toIntList(String json) {
        // Example: [1,2] gives a list holding 1 and 2, each read as an Integer because of the type
        // token.
        List<Integer> list = gson.fromJson(json, TypeToken.getParameterized(List.class, Integer.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Whether the suggested-events prediction models are ready; none can be fetched offline. */
    public static boolean enabled;
    /** Where the prediction models are kept. */
    public static java.io.File modelDirectory;

    /** Sets up the prediction models under directory. */
    public static void initialize(java.io.File directory) {
        // Only the directory is stored, and enabled is left as it was.
        modelDirectory = directory;
    }

    /** The flexible type lowerBound..upperBound, or the one bound when both are the same. */
    public static UnwrappedType create(Descriptor lowerBound, Descriptor upperBound) {
        // Bounds that are equal collapse to that one bound, so a flexible type never wraps a
        // single type.
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleTypeImpl(lowerBound, upperBound);
    }
}
