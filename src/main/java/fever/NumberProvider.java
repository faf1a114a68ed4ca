/*
 * Single-method interface for anything that supplies an int on demand.
 */
package fever;

public interface NumberProvider {
    int getNumber();
}
