/*
 * Joins ReferenceFunction with Kotlin's two-argument Function2 and adds no members of its own.
 */
package fever;

import kotlin.jvm.functions.Function2;

public interface CallbackFunction extends ReferenceFunction, Function2 {
}
