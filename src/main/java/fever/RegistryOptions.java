package fever;

/** Options of a SharedRegistry; it holds no settings of its own. */
public final class RegistryOptions {
}
