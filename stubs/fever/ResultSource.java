package fever;

/** Stand-in for an SDK internal (no counterpart served under this name): work whose result completes a task. */
public interface ResultSource {
    Object compute() throws Exception;
}
