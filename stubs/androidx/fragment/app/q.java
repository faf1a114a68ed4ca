package androidx.fragment.app;

/** Stand-in for the fragment library's FragmentManagerViewModel under a shrunk build's name (package-private there): the retained state of a fragment manager, which here holds only whether it saves non-config state automatically. */
public class q extends androidx.lifecycle.ViewModel {
    /**
     * Holds only this flag; the library's class also retains fragments.
     */
    public final boolean stateAutomaticallySaved;

    public q(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
