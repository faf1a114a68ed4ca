/*
 * Kotlin KFunction subtype adding no members of its own.
 */
package fever;

import kotlin.reflect.KFunction;

public interface ReflectFunction extends KFunction {
}
