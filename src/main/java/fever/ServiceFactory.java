/*
 * get builds the object selected by type, using the stored context. Types 0, 1 and 2 create a new
 * ContextClient, CompositeClient or ContextStore on every call. Any other type returns the one
 * shared SharedRegistry, which is built from a RegistryConfig the first time it is needed.
 */
package fever;

import android.content.Context;

import java.util.HashMap;

public final class ServiceFactory implements InstanceProvider {
    public final int type;
    public final Context context;

    public ServiceFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0 :
                return new ContextClient(this.context);
            case 1 : {
                DefaultConfig config = new DefaultConfig();
                ContextSource source = new ContextSource(this.context);
                // The composite client combines a context-backed source with a freshly created
                // default configuration.
                return new CompositeClient(source, config);
            }
            case 2 :
                return new ContextStore(this.context);
            default : {
                RegistryState state = SharedRegistry.state;
                SharedRegistry registry;
                // The null check and the creation happen under the class lock, so concurrent get
                // calls all receive the same registry instance.
                synchronized (SharedRegistry.class) {
                    if (SharedRegistry.instance == null) {
                        RegistryConfig registryConfig = new RegistryConfig(this.context);
                        HashMap entries = registryConfig.entries;
                        RegistryOptions options = registryConfig.options;
                        boolean enabled = registryConfig.enabled;
                        Context registryContext = registryConfig.context;
                        int mode = registryConfig.mode;
                        SharedRegistry.instance = new SharedRegistry(registryContext, entries, mode, options, enabled);
                    }
                    registry = SharedRegistry.instance;
                }
                return registry;
            }
        }
    }
}
