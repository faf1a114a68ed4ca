/*
 * Calls a reflected instance method through a flat argument array whose first element is the
 * receiver.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ExtensionMethod extends MethodCaller {

    public ExtensionMethod(Method getter, List annotations) {
        super(getter, annotations);
    }

    // The first argument is the receiver, the rest are the method's arguments
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameter(args, "args");
        Helpers.checkArguments(this, args);
        Object receiver = args[0];
        // Dropping index 0 leaves the method's own arguments, so an array holding only the
        // receiver yields an empty argument list.
        Object[] rest = (Object[]) (args.length <= 1 ? new Object[0] : ArrayHelpers.copyRange(args, 1, args.length));
        Object[] copyOf = Arrays.copyOf(rest, rest.length);
        return method.invoke(receiver, copyOf);
    }
}
