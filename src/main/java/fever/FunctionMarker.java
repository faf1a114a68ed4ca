package fever;

import kotlin.Function;

/** Kotlin's marker of a function type (kotlin.Function). */
public interface FunctionMarker extends Function {
}
