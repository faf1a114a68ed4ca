/*
 * Immutable stack frame value holding a program counter, symbol, optional file, offset and
 * importance; equals, hashCode and toString all use these five fields.
 */
package fever;

public final class StackFrame extends FrameBase {
    public final long pc;
    public final String symbol;
    public final String file; // nullable
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        // equals and hashCode dereference symbol, so it must be non-null; file may be null.
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FrameBase)) {
            return false;
        } else {
            FrameBase that = (FrameBase) o;
            // All five fields must match; file is compared null-safely, so two frames with null
            // files can be equal.
            if (this.pc == ((StackFrame) that).pc && this.symbol.equals(((StackFrame) that).symbol)) {
                String frameFile = ((StackFrame) that).file;
                if ((this.file == null ? frameFile == null : this.file.equals(frameFile)) && this.offset == ((StackFrame) that).offset && this.importance == ((StackFrame) that).importance) {

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Long fields fold to 32 bits by xoring their high and low halves; for example, pc
        // 0x100000002 folds to 3.
        int pcHash = (int) (pc ^ (pc >>> 32));
        int symbolHash = this.symbol.hashCode();
        // Starting from 1000003, each field is xored in and the result is multiplied by 1000003; a
        // null file adds 0.
        int h = 1000003;

        int result = h;
        result ^= pcHash;
        result *= h;
        result ^= symbolHash;
        result *= h;
        result ^= (this.file == null ? 0 : this.file.hashCode());
        result *= h;
        result ^= (int) (offset ^ (offset >>> 32));
        result *= h;
        result ^= this.importance;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder formatStringSb = new StringBuilder();
        formatStringSb.append("Frame{pc=").append(this.pc).append(", symbol=");

        formatStringSb.append(this.symbol).append(", file=").append(this.file);
        // The builder, the importance and the closing brace go to DisplayUtil.appendAndBuild,
        // which returns the final string.
        return DisplayUtil.appendAndBuild(
                formatStringSb.append(", offset=").append(this.offset).append(", importance="),
                this.importance,
                "}");
    }
}
