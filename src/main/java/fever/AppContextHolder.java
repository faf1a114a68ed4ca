/*
 * Keeps the context and application in public static fields so any code can reach them. It also
 * offers statics that return the revenue reporter's single instance and look up kotlin.Function's
 * type in a module.
 */
package fever;

import android.app.Application;
import android.content.Context;

/**
 * The application's context, localized by DramaApp.attachBaseContext, for code that has no context
 * of its own.
 */
public final class AppContextHolder {
    /**
     * Null until it is assigned; getContext and getAppContext both return this same field.
     */
    public static Context context;
    public static Application application;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static RevenueReporter getRevenueReporter() {
        return RevenueReporter.INSTANCE;
    }

    /**
     * The supertype of a function class: kotlin.Function, which plain and suspend function classes
     * both extend, found in the class's module.
     */
    public static KotlinType supertypesFor(FunctionClassDescriptor functionClass, boolean suspend) {
        // A module without kotlin.Function is an error rather than a null result; the suspend flag
        // does not change which class is looked up.
        ClassId function = new ClassId(new PackageFqName("kotlin"), ClassRelativeName.identifier("Function"));
        ClassDescriptor descriptor = functionClass.getModule().findClass(function);
        if (descriptor == null) {
            throw new IllegalStateException("Built-in class " + function + " is not found");
        }
        return descriptor.getDefaultType();
    }

    /** An instance stands for a companion object merged into this class; kind says which. */
    public AppContextHolder(int kind, int unused) {
    }
}
