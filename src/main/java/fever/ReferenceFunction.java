/*
 * Marker interface that extends Kotlin's KFunction and declares nothing of its own.
 */
package fever;

import kotlin.reflect.KFunction;

public interface ReferenceFunction extends KFunction {
}
