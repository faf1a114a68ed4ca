package fever;

import kotlin.Function;

/** Kotlin's marker of a function type (kotlin.Function), under the name the code extends. */
public interface FunctionBase extends Function {
}
