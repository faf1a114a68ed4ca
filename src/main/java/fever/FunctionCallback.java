/*
 * Joins ReferenceFunction with Kotlin's one-argument Function1 and declares no members of its own.
 */
package fever;

import kotlin.jvm.functions.Function1;

public interface FunctionCallback extends ReferenceFunction, Function1 {}
