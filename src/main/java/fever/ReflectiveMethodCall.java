/*
 * Calls a reflected Method on a target fixed at construction. call checks the argument array
 * through checkArguments before invoking, and reflective exceptions propagate to the caller.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends MethodInvoker implements CallableInterface {
    public final Object target;

    public ReflectiveMethodCall(Method method, Object obj) {
        super(method, false, 4);
        KotlinChecks.checkParameterNotNull(method, "method");
        // The target is stored without a null check.
        this.target = obj;
    }

    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        KotlinChecks.checkParameterNotNull(objArr, "args");
        KotlinHelpers.checkArguments(this, objArr);
        Object target = this.target;
        return callMethod(target, objArr);
    }
}
