package fever;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared single instance. Given a ModuleDescriptor, it returns the first ClassDescriptor among the members in
 * the module's lazy data, or null when there is none.
 */
public final class FirstClassDescriptorFinder extends LambdaBase implements Function1 {
    public static final FirstClassDescriptorFinder instance;

    static {
        instance = new FirstClassDescriptorFinder(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final ModuleDescriptor module = (ModuleDescriptor) o;
        KtRuntime.requireParameter(module, "module");
        Iterable members = (Iterable) (List) CoroutineLauncher.getValue(
                ((LazyModuleData) module.capability(ModuleCapabilityKeys.dataKey)).dataHolder,
                LazyModuleData.properties[0]);
        ArrayList classes = new ArrayList<>();
        for (Object member : members) {
            if (member instanceof ClassDescriptor) {
                classes.add(member);
            }
        }
        return (ClassDescriptor) CollectionUtils.firstOrNull(classes);
    }

    public FirstClassDescriptorFinder(int arity) {
        super(arity);
    }
}
