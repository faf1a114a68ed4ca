/*
 * Collects, for one named member, a list of annotations and a return type. Each is kept as a Pair
 * of a type string and optional per-position qualifiers. Qualifiers passed as varargs become a
 * TypeQualifiers that wraps an insertion-ordered map from argument position to qualifier. Each
 * setter replaces the whole return type.
 */
package fever;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;

public final class DescriptorBuilder {
    public final String name;
    public final ArrayList annotations;
    public Pair returnType;

    public DescriptorBuilder(final OwnerBuilder outer, final String name) {
        this.name = name;
        this.annotations = new ArrayList();
        // Default return type: the descriptor string "V" with no qualifiers, kept until a setter
        // replaces it.
        this.returnType = new Pair("V", null);
    }

    public final void addAnnotation(final String s, final TypeQualifier... array) {
        KtRuntime.requireParameter(s, "type");
        final ArrayList annotations = this.annotations;
        TypeQualifiers qualifiers;
        // With no qualifiers the annotation is stored with null rather than an empty map.
        if (array.length == 0) {
            qualifiers = null;
        }
        else {
            final IndexedIterable indexed = ArrayUtils.indexed(array);
            final int capacity = KtRuntime.capacityFor(IterableUtils.sizeOrDefault(indexed, 10));
            int initialCapacity = capacity;
            // The map is never sized below 16, so two qualifiers still get an initial capacity of
            // 16.
            if (capacity < 16) {
                initialCapacity = 16;
            }
            final LinkedHashMap values = new LinkedHashMap<>(initialCapacity);
            for (final IndexedItem next : (Iterable<IndexedItem>) indexed) {
                // Keys are argument positions, so qualifiers q0 and q1 map as 0 to q0 and 1 to q1,
                // in call order.
                values.put(next.index, (TypeQualifier) next.value);
            }
            qualifiers = new TypeQualifiers(values);
        }
        annotations.add(new Pair(s, qualifiers));
    }

    public final void setReturnType(final TypeDescriptor type) {
        KtRuntime.requireParameter(type, "type");
        final String desc = type.getDesc();
        // A type with no descriptor string fails here, before the current return type is replaced.
        KtRuntime.requireValue(desc, "type.desc");
        this.returnType = new Pair(desc, null);
    }

    /**
     * Unlike addAnnotation, an empty qualifier array still gives a TypeQualifiers holding an empty
     * map, not null.
     */
    public final void setReturnTypeWithValues(final String s, final TypeQualifier... array) {
        KtRuntime.requireParameter(s, "type");
        final IndexedIterable indexed = ArrayUtils.indexed(array);
        final int capacity = KtRuntime.capacityFor(IterableUtils.sizeOrDefault(indexed, 10));
        int initialCapacity = capacity;
        if (capacity < 16) {
            initialCapacity = 16;
        }
        final LinkedHashMap values = new LinkedHashMap<>(initialCapacity);
        for (final IndexedItem next : (Iterable<IndexedItem>) indexed) {
            values.put(next.index, (TypeQualifier) next.value);
        }
        final TypeQualifiers qualifiers = new TypeQualifiers(values);
        this.returnType = new Pair(s, qualifiers);
    }
}
