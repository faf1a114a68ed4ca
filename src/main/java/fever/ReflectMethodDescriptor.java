/*
 * Wraps a reflected Method and describes it by the signature string that ListUtils.signatureOf
 * produces.
 */
package fever;

import java.lang.reflect.Method;

public final class ReflectMethodDescriptor extends MethodDescriptorBase {

    public final Method method;

    @Override
    public final String describe() {
        return ListUtils.signatureOf(method);
    }

    public ReflectMethodDescriptor(Method method) {
        this.method = method;
    }
}
