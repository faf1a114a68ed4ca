/*
 * The map is stored as passed, without a copy, and its keys and values are untyped.
 */
package fever;

import java.util.Map;

/** The qualifiers of a signature part by type position (kotlin-reflect's TypeEnhancementInfo). */
public final class TypeQualifiers {
    public final Map map;

    public TypeQualifiers(Map map) {
        this.map = map;
    }
}
