package fever;

/**
 * DestroyObserver whose onDestroy() does nothing.
 */
public abstract class BaseDestroyObserver implements DestroyObserver {
    /**
     * Final, so subclasses cannot react to destroy through this method.
     */
    @Override public final void onDestroy() {}
}
