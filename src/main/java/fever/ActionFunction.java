/*
 * Combines ReferenceFunction with Kotlin's no-argument Function0 under one type and adds no
 * members of its own.
 */
package fever;

import kotlin.jvm.functions.Function0;

public interface ActionFunction extends ReferenceFunction, Function0 {}
