/*
 * Builds a table that turns a PrimitiveType ordinal into a fixed switch label from 1 to 8. The
 * table is built at run time, so a switch on it keeps its labels even if the enum's constants are
 * reordered.
 */
package fever;

public abstract class PrimitiveTypeSwitchMap {
    public static final int[] $SwitchMap$fever$PrimitiveType;

    static {
        // constants missing from the enum at runtime are skipped
        int[] nArray = new int[PrimitiveType.values().length];
        // Slots are indexed by ordinal, so if INT had ordinal 4, slot 4 would hold 5. A slot for a
        // constant not listed keeps the default 0, which matches no label.
        try {
            nArray[PrimitiveType.BOOLEAN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.CHAR.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.BYTE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.SHORT.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.INT.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.FLOAT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.LONG.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            nArray[PrimitiveType.DOUBLE.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$fever$PrimitiveType = nArray;
    }
}
