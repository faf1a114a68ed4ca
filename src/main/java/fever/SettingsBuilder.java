/*
 * Fluent builder contract in which each setter returns a builder for chaining and may throw
 * IOException.
 */
package fever;

import java.io.IOException;

public interface SettingsBuilder {
    SettingsBuilder setKey(String key) throws IOException;
    SettingsBuilder setFlag(boolean flag) throws IOException;
}
