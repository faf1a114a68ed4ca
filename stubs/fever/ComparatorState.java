package fever;

/** Stand-in for the Kotlin comparison state object that SwitchComparator kind 4 reads (no counterpart under this name). */
public final class ComparatorState {
}
