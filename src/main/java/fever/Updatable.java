/*
 * Its single callback, onUpdate, is the only way to ask for a refresh.
 */
package fever;

/** A helper widget that brings itself up to date when asked. */
public interface Updatable {
    void onUpdate();
}
