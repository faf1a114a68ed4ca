/*
 * Three class-id resolution modes, each reporting its fixed number 0, 1 or 2 through getNumber.
 */
package fever;

public enum ClassIdResolution implements NumberProvider {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int number;
    ClassIdResolution(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
