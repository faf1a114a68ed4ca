/*
 * Holds what a reflective call needs, and the constructor derives the full list of argument types
 * once.
 */
package fever;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base of the reflective callers (kotlin-reflect's CallerImpl): the member, its return type,
 * and the parameter types, led by instanceClass when the call takes a receiver.
 */
public abstract class MethodCallable implements CallableInterface {
    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final List parameterTypes;

    public MethodCallable(Member member, Type returnType, Class instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        // With a receiver the list starts with instanceClass: for instanceClass Foo and value
        // types (String, int) it is [Foo, String, int], and with a null instanceClass it is
        // [String, int].
        List types = new ArrayList();
        if (instanceClass != null) {
            types.add(instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        // getParameterTypes returns this same list, not a copy.
        this.parameterTypes = types;
    }

    @Override
    public List getParameterTypes() {
        return parameterTypes;
    }
}
