/*
 * Function interface taking four untyped arguments and returning an untyped result.
 */
package fever;

public interface QuadFunction extends FunctionBase {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
