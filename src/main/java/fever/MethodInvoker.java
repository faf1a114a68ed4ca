/*
 * Adapts a reflective Method to MethodCallable, recording its generic return and parameter types
 * and whether it returns void, so results can be normalized.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.Unit;

public abstract class MethodInvoker extends MethodCallable {
    public final boolean isVoidReturn;

    public MethodInvoker(Method method, boolean z, int i) {
        // When bit 2 of i is set, z is ignored and taken as true for instance methods and false
        // for static ones; for example, i = 2 with a static method gives false.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, checkedParameterTypes(method));
    }

    private static Type[] checkedParameterTypes(Method method) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        NullChecks.checkExpressionValue(genericParameterTypes, "method.genericParameterTypes");
        return genericParameterTypes;
    }

    public final Object callMethod(Object obj, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameter(objArr, "args");
        // The argument array is copied before the reflective call, and a void method's null result
        // is replaced with Unit.INSTANCE.
        Object invoke = ((Method) member).invoke(obj, Arrays.copyOf(objArr, objArr.length));
        if (this.isVoidReturn) {
            return Unit.INSTANCE;
        }
        return invoke;
    }

    private static Type checkedReturnType(Method method) {
        Type genericReturnType = method.getGenericReturnType();
        NullChecks.checkExpressionValue(genericReturnType, "method.genericReturnType");
        return genericReturnType;
    }

    public MethodInvoker(Method method, boolean z, Type[] typeArr) {
        // z decides whether the declaring class or null is handed to the superclass.
        super(method, checkedReturnType(method), z ? method.getDeclaringClass() : null, typeArr);
        this.isVoidReturn = NullChecks.isEqual(checkedReturnType(method), Void.TYPE);
    }
}
