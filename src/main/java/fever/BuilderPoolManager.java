package fever;

import kotlin.jvm.functions.Function1;

/** Gives the next free id of a ClassIdRegistry for a class name it has not seen. */
public final class BuilderPoolManager implements Function1 {
    public final ClassIdRegistry registry;
    public final int kind;

    public BuilderPoolManager(ClassIdRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        return registry.nextId.getAndIncrement();
    }
}
