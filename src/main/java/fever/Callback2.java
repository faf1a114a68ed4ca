/*
 * Single-method callback that receives one CallbackValue and returns nothing.
 */
package fever;

public interface Callback2 {
    void accept(CallbackValue value);
}
