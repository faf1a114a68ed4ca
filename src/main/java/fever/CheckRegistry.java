/*
 * Lists three operator checks in a fixed order in a read-only list, created once when the class
 * loads; trying to add to it throws.
 */
package fever;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The operator checks of kotlin-reflect's util.Checks that the code holds. */
public final class CheckRegistry {
    private CheckRegistry() {
    }

    public static final List entries = Collections.unmodifiableList(Arrays.asList(
            NoValueParametersRule.NO_VALUE_PARAMETERS, LastParameterDefaultValidator.instance, BooleanTypeSpec.BOOLEAN));
}
