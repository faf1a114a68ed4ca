/*
 * Holds a member scope for an owner class and computes that scope lazily. The constructor stores
 * the owner and scopeProvider, then wraps a LazyInitializer bound to this object in a LazyValue
 * that uses the storage manager's locking. PROPERTIES holds one reflective reference to the
 * scopeForOwnerModule property, built once when the class loads.
 */
package fever;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

import kotlin.jvm.functions.Function1;

public final class LazyMemberScopeHolder {
    public static final AppContextHolder Companion = new AppContextHolder(7, 0);
    public static final KProperty1[] PROPERTIES;
    public final TypeRefinerContext emptyNames;
    public final ClassDescriptor ownerModule;
    public final LazyValue scopeCache;
    public final Function1 scopeProvider;

    public LazyMemberScopeHolder(ClassDescriptor ownerModule, Storage storageManager, Function1 scopeProvider) {
        this.ownerModule = ownerModule;
        this.scopeProvider = scopeProvider;
        // emptyNames is always the shared DefaultTypeRefiner instance and is never supplied by the
        // caller.
        this.emptyNames = DefaultTypeRefiner.INSTANCE;
        LazyInitializer lazyInitializer = new LazyInitializer(this, 23);
        // storageManager must be a LockingStorage, or this cast throws ClassCastException.
        LockingStorage lockingStorage = (LockingStorage) storageManager;
        this.scopeCache = new LazyValue(lockingStorage, lazyInitializer);
    }

    static {
        ReflectFactory p = ReflectionHolder.factory;
        PROPERTIES = new KProperty1[]{p.propertyRef(new PropertyReference1Impl(p.classOf(LazyMemberScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    }
}
