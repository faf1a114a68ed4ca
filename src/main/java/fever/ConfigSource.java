/*
 * Contract for a configuration source: snapshot, suspending load, enabled flag and score.
 */
package fever;

import kotlin.coroutines.Continuation;

public interface ConfigSource {
    ConfigSnapshot getSnapshot();

    Object load(Continuation continuation);

    Boolean getEnabled();

    Double getScore();
}
