package fever;

/** A context element that sets thread state while its coroutine runs (kotlinx's ThreadContextElement). */
public interface ThreadStateElement extends CoroutineElement {
}
