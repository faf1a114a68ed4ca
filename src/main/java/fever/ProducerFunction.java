/*
 * A Function0 subtype that declares nothing further; implementers supply a no-argument invoke.
 */
package fever;

import kotlin.jvm.functions.Function0;

public interface ProducerFunction extends Function0 {
}
