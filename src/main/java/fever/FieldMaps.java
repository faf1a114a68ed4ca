package fever;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The maps are stored as passed, so the caller's later changes show here.
 */
public final class FieldMaps {
    public final Map byType;
    public final Map byName;

    // The second map is accepted but not kept.
    public FieldMaps(EnumMap byType, HashMap unusedMap, HashMap byName) {
        this.byType = byType;
        this.byName = byName;
    }
}
