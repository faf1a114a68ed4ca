/*
 * Builds a MethodCallable straight from a java.lang.reflect.Method and keeps the method and its
 * annotations beside it.
 */
package fever;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A reflective caller of a method that takes its receiver as the first argument (kotlin-reflect's
 * CallerImpl.Method.Instance), with the annotations of the declaration it calls.
 */
public abstract class MethodCaller extends MethodCallable {
    public final Method method;
    public final List annotations;

    public MethodCaller(Method method, List annotations) {
        // The declaring class is always passed as instanceClass, so parameterTypes always starts
        // with the receiver class; the generic types keep their type arguments.
        super(method, method.getGenericReturnType(), method.getDeclaringClass(), method.getGenericParameterTypes());
        this.method = method;
        this.annotations = annotations;
    }
}
