/*
 * Abstracts a reflective call: callers match their arguments to getParameterTypes, then pass them
 * in that order to call.
 */
package fever;

import java.util.List;

/** A reflective caller (kotlin-reflect's Caller): calls its member with the given arguments. */
public interface CallableInterface {
    /** The types of the arguments that call takes, a receiver first where it needs one. */
    List getParameterTypes();

    Object call(Object[] args) throws ReflectiveOperationException;
}
