/*
 * Holds a value and a code, and maps a fixed set of codes to small integers; mapCodeToValue
 * ignores value.
 */
package fever;

public final class CodeMapper {
    public int value;
    public int code;

    public CodeMapper() {}

    public CodeMapper(int value, int code) {
        this.value = value;
        this.code = code;
    }

    /**
     * Looks the code up in a fixed table: code 29 gives 12, code 22 gives 0x40000000, and any
     * unlisted code gives 0.
     */
    public final int mapCodeToValue() {
        int i;
        switch (code) {
            case 2:
                i = 10;
                break;
            case 5:
                i = 11;
                break;
            case 22:
                i = 0x40000000;
                break;
            case 23:
                i = 15;
                break;
            case 29:
                i = 12;
                break;
            case 42:
                i = 16;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }
}
