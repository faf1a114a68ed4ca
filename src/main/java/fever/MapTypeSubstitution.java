/*
 * Substitutes a type by looking up its constructor in a map, so a type whose constructor is absent
 * gets null. The captured-type flag is fixed at construction.
 */
package fever;

import java.util.Map;

/** Replaces types by their constructor (kotlin-reflect's TypeConstructorSubstitution over a map). */
public final class MapTypeSubstitution extends TypeSubstitution {
    public final Map map;
    public final boolean approximateCapturedTypes;

    public MapTypeSubstitution(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }

    @Override
    public ProjectedType get(KotlinType type) {
        return (ProjectedType) map.get(type.getConstructor());
    }

    @Override
    public boolean approximatesCapturedTypes() {
        return approximateCapturedTypes;
    }
}
