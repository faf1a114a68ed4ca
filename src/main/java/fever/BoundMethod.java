/*
 * Wraps a reflected static method so that it is called with a fixed receiver. The receiver
 * occupies the method's first parameter, so the exposed signature drops that parameter and each
 * call puts the receiver back in front of the caller's arguments.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.jvm.internal.SpreadBuilder;

public final class BoundMethod extends MethodInvoker implements CallableInterface {

    public final Object receiver;

    public BoundMethod(Method getter, Object receiver) {
        // The first generic parameter type belongs to the bound receiver, so only the types from
        // index 1 on are declared. A method with zero or one parameter therefore exposes an empty
        // array.
        super(getter, false, (Type[]) (getter.getGenericParameterTypes().length <= 1 ? new Type[0] : ArrayHelpers.copyRange(getter.getGenericParameterTypes(), 1, getter.getGenericParameterTypes().length)));
        this.receiver = receiver;
    }

    // The bound receiver is passed as the first argument of the static call
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameter(args, "args");
        Helpers.checkArguments(this, args);
        // Capacity 2 covers one single entry (the receiver) and one spread (the caller's array),
        // which are flattened in that order by toArray.
        SpreadBuilder spreader = new SpreadBuilder(2);
        spreader.add(this.receiver);
        spreader.addSpread(args);
        return callMethod(null, spreader.toArray(new Object[spreader.size()]));
    }
}
