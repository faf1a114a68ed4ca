/*
 * Builds a class's given functions lazily through the storage manager: subclasses list them in
 * createFunctions, and callers read them through getContributedDescriptors.
 */
package fever;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The functions that a class is given without declaring them (kotlin-reflect's
 * GivenFunctionsMemberScope): createFunctions() makes them once, on first use.
 */
public abstract class ClassDescriptorBase {
    public final ClassDeclaration ownerClass;
    public final Function0 allDescriptors;

    public ClassDescriptorBase(StorageManager storageManager, ClassDeclaration ownerClass) {
        this.ownerClass = ownerClass;
        // Only a reference is stored here, so createFunctions runs later, on first access, after
        // the subclass constructor has finished.
        this.allDescriptors = storageManager.createLazyValue(this::createFunctions);
    }

    public abstract List createFunctions();

    public final List getContributedDescriptors() {
        return (List) allDescriptors.invoke();
    }
}
