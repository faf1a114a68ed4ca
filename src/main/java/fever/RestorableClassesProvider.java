/*
 * Saved-state provider whose mode is set by the constructor used. Built from a StateOwner (kind
 * 0), saveState returns an empty Bundle after reading the owner's state. Built from a
 * SavedStateRegistry (kind 1), it registers itself under androidx.savedstate.Restarter. It then
 * saves its set of class names as classes_to_restore.
 */
package fever;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RestorableClassesProvider implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object source;

    public RestorableClassesProvider(StateOwner owner) {
        this.kind = 0;
        this.source = owner;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // getClass() here only dereferences the state, so a null from getState throws
                // NullPointerException before the empty Bundle is returned.
                Bundle bundle = new Bundle();
                ((StateOwner) obj).getState().getClass();
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("classes_to_restore", new ArrayList<>((Collection<? extends String>) ((Set) obj)));
                return bundle2;
        }
    }

    public RestorableClassesProvider(SavedStateRegistry registry) {
        this.kind = 1;
        Checks.checkParameterIsNotNull(registry, "registry");
        // LinkedHashSet keeps names unique and in insertion order, so the saved list keeps that
        // order.
        this.source = new LinkedHashSet<>();
        // Registration happens inside the constructor, so the provider is live once built. The
        // registry throws if another provider already holds this key.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
