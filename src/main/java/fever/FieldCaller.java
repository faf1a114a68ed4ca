/*
 * Sets a field through reflection as a callable. The constructor describes a void result and takes
 * the declaring class as instance type only for a non-static field. call writes the last argument
 * into the field and returns Unit.
 */
package fever;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import kotlin.Unit;

/**
 * A reflective setter of a field (kotlin-reflect's CallerImpl.FieldSetter): the arguments are the
 * instance when notStatic, then the new value.
 */
public abstract class FieldCaller extends MethodCallable {
    public FieldCaller(Field field, boolean notStatic) {
        super(field, Void.TYPE, notStatic ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
    }

    /** Checks the arguments before the field is set. */
    public void validate(Object[] args) {
        Helpers.checkArguments(this, args);
    }

    /** A field of a primitive type takes no null value (the last argument). */
    public final void validateValues(Object[] args) {
        Object value = args.length == 0 ? null : args[args.length - 1];
        // Field.set unwraps a boxed value for a primitive field, but a null cannot be unwrapped,
        // hence this check.
        if (value == null && ((Field) member).getType().isPrimitive()) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        // For a non-static field args[0] is the receiver, while a static field gets null; with
        // (obj, 5) the field of obj becomes 5.
        validate(args);
        ((Field) member).set(instanceClass != null ? args[0] : null, args[args.length - 1]);
        return Unit.INSTANCE;
    }
}
