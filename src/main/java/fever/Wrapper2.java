/*
 * Abstract Element whose subclasses expose the Element they wrap through unwrap.
 */
package fever;

public abstract class Wrapper2 extends Element {
    public abstract Element unwrap();
}
