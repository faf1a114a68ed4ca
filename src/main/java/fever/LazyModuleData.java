/*
 * Holds a function that yields a module's declaration list, plus reflection metadata for a data
 * property whose getter returns a List.
 */
package fever;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** The declarations of a module, listed on first use (dataHolder gives the list). */
public final class LazyModuleData {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(LazyModuleData.class, "data", "getData()Ljava/util/List;", 0))
    };

    public final Function0 dataHolder;

    public LazyModuleData(Function0 dataHolder) {
        this.dataHolder = dataHolder;
    }
}
