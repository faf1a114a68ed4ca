/*
 * A zero-argument function object that captures a source, a resolver and two dispatch keys. On
 * each invocation it resolves the first key through the resolver, then hands the source, the
 * resolved value and the second key to Launcher.create and returns whatever that call produces.
 */
package fever;

import kotlin.jvm.functions.Function0;

public final class DeferredResolution extends LambdaBase implements Function0 {
    public final ContextHolder2 source;

    public final StateSource resolver;
    public final DispatchKey key;
    public final DispatchKey options;

    public DeferredResolution(ContextHolder2 contextHolder2, StateSource stateSource, DispatchKey dispatchKey, DispatchKey dispatchKey2) {
        // Arity zero matches the Function0 interface.
        super(0);
        this.source = contextHolder2;
        this.resolver = stateSource;
        this.key = dispatchKey;
        this.options = dispatchKey2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResolvedValue resolved = this.resolver.resolve(this.key);
        DispatchKey options = this.options;
        return Launcher.create(this.source, resolved, options);
    }
}
