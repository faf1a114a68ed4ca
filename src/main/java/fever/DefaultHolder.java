/*
 * Service component interface exposing a shared DefaultHolderCompanion instance as DEFAULT_VALUE.
 */
package fever;

public interface DefaultHolder
extends ServiceComponent {
    public static final DefaultHolderCompanion DEFAULT_VALUE = DefaultHolderCompanion.INSTANCE;
}
