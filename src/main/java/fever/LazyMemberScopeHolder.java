package fever;

import kotlin.jvm.functions.Function1;

public final class LazyMemberScopeHolder {
    public static final AppContextHolder Companion = new AppContextHolder(7, 0);
    public static final PropertyRef[] PROPERTIES;
    public final TypeRefinerContext emptyNames;
    public final OwnerDescriptor ownerModule;
    public final LockedLazyValue scopeCache;
    public final Function1 scopeProvider;

    public LazyMemberScopeHolder(OwnerDescriptor ownerModule, ValueStorage storageManager, Function1 scopeProvider) {
        this.ownerModule = ownerModule;
        this.scopeProvider = scopeProvider;
        this.emptyNames = DefaultTypeRefiner.INSTANCE;
        LazyInitializer lazyInitializer = new LazyInitializer(this, 23);
        // storageManager must be a LockingValueStorage, or this cast throws ClassCastException.
        LockingValueStorage lockingStorage = (LockingValueStorage) storageManager;
        this.scopeCache = new LockedLazyValue(lockingStorage, lazyInitializer);
    }

    static {
        ReflectFactory p = ReflectionHolder.factory;
        // Reflection metadata for the scopeForOwnerModule property, built once at class load as
        // the only entry of PROPERTIES.
        PROPERTIES = new PropertyRef[]{p.propertyRef(new PropertyRefImpl(p.classOf(LazyMemberScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    }
}
