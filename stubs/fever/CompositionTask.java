package fever;

/** Stand-in for Lottie's LottieDrawable.LazyCompositionTask (private there): work that waits for a composition. */
public interface CompositionTask {
    void run();
}
