/*
 * Holds a list of cancel handles that can be added to while it is being iterated, plus an optional
 * hook that stays null until it is set.
 */
package fever;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/** AndroidX activity's OnBackPressedCallback: its cancel handles and the hook told when it changes. */
public class QueuedJob {
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public Function0 onChanged;
}
