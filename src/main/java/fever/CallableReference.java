package fever;

import kotlin.reflect.KCallable;

/** A reference to a callable declaration (kotlin.reflect.KCallable). */
public interface CallableReference extends KCallable {
}
