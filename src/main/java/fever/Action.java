/*
 * Declares one callback method, perform, which takes no arguments and returns nothing.
 */
package fever;

public interface Action {
   void perform();
}
