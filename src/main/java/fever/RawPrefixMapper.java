/*
 * Single-argument function that prefixes a String with "(raw) ", so "abc" becomes "(raw) abc".
 */
package fever;

import kotlin.jvm.functions.Function1;

public final class RawPrefixMapper extends LambdaBase implements Function1 {

    public static final RawPrefixMapper INSTANCE = new RawPrefixMapper(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast.
        String asString = (String) obj;
        return "(raw) ".concat(asString);
    }

    public RawPrefixMapper(int i) {
        super(i);
    }
}
