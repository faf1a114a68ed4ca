/*
 * Runs one of two actions chosen by kind, then reports completion to the Transition passed to
 * apply.
 */
package fever;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class ActionTask extends TransitionListenerBase {
    public final int kind;
    public final Object key;
    public final Object target;

    public ActionTask(int kind, Object key, Object target) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }
    @Override
    public final void apply(Transition transition) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 removes the transition from the list that the SimpleArrayMap target holds
                // for the scope's root; a missing entry makes remove throw NullPointerException.
                // Any other kind begins the target Transition instead.
                ArrayList arrayList = (ArrayList)((SimpleArrayMap)target).getOrDefault(((TransitionScope)key).root, null);
                arrayList.remove(transition);
                transition.onActionComplete(this);
                return;
            default:
                ((Transition)target).begin();
                transition.onActionComplete(this);
                return;
        }
    }
}
