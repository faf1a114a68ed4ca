/*
 * Field-based caller whose argument validation depends on a mode fixed at construction. Mode 2
 * passes false to FieldCaller, and every other mode passes true.
 */
package fever;

import java.lang.reflect.Field;

public final class FieldAccessor2 extends FieldCaller {
    public final int mode;

    public FieldAccessor2(Field field, int i) {
        super(field, i != 2);
        this.mode = i;
    }

    @Override
    public final void validate(Object[] args) {
        switch (this.mode) {
            case 1:
                // Mode 1 also rejects a null args array and runs validateValues. Every other mode
                // only runs Helpers.checkArguments.
                NullChecks.checkParameter(args, "args");
                Helpers.checkArguments(this, args);
                validateValues(ArraysExt.copyOf(args));
                return;
            default:
                Helpers.checkArguments(this, args);
                return;
        }
    }
}
