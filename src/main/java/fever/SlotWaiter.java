package fever;

/** A context element whose thread state a coroutine saves on entry and restores on exit. */
public interface SlotWaiter {
}
