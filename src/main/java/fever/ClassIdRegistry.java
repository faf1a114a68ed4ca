/*
 * Maps classes to integer ids keyed by qualified name in a concurrent map. getId reads without
 * locking and, on a miss, re-reads under the map's monitor, computes the id through
 * LambdaDispatcher and stores it with putIfAbsent. listOrEmpty wraps a list in ClassLookup and
 * returns the shared EMPTY for an empty list.
 */
package fever;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.KClass;

public final class ClassIdRegistry {
    public final ConcurrentHashMap idsByName;
    public final AtomicInteger nextId;

    public static ClassLookup listOrEmpty(List builder) {
        if (builder.isEmpty()) {
            ClassLookup empty = ClassLookup.EMPTY;
            return empty;
        }
        ClassLookup lookup = new ClassLookup(builder);
        return lookup;
    }

    public ClassIdRegistry() {
        this.idsByName = new ConcurrentHashMap();
        this.nextId = new AtomicInteger(0);
    }

    public final int getId(KClass klass) {
        NullChecks.checkParameter(klass, "kClass");
        ConcurrentHashMap map = this.idsByName;
        String simple = klass.getQualifiedName();
        // Local and anonymous classes have no qualified name and fail here.
        NullChecks.checkNotNull(simple);
        LambdaDispatcher pool = new LambdaDispatcher(this, 2);
        NullChecks.checkParameter(map, "<this>");
        Object obj = map.get(simple);
        int id;
        if (obj == null) {
            synchronized (map) {
                // Re-checking under the lock stops two threads that missed together from computing
                // two ids for one name.
                obj = map.get(simple);
                if (obj == null) {
                    Object created = pool.invoke(simple);
                    map.putIfAbsent(simple, ((Number) created).intValue());
                    obj = created;
                }
                NullChecks.checkExpression(obj, "this[key] ?: compute(key\u2026is.putIfAbsent(key, it) }");
                id = ((Integer) obj).intValue();
            }
        } else {
            id = ((Integer) obj).intValue();
        }
        return id;
    }
}
