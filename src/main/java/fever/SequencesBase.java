package fever;

/** Stand-in for the stdlib's SequencesKt facade chain that SequenceUtilsKt extends. */
public abstract class SequencesBase {
}
