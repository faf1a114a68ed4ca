package fever;

/** The shared state object of SharedRegistry; it holds nothing of its own. */
public final class RegistryState {
}
