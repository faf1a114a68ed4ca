package fever;

/** Stand-in for a Vungle SDK internal (no Vungle SDK here): the image-load callback type fever.RunnableDispatcher's second constructor takes. */
public interface ImageLoadCallback {
}
