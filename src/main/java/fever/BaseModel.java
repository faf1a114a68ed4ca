/*
 * Keeps a mutable int that the constructor sets and that can be written afterwards.
 */
package fever;

/** Base of LongValueViewModel: holds the int value it was built with. */
public abstract class BaseModel {
    public int value;

    public BaseModel(int value) {
        this.value = value;
    }
}
