/*
 * Base fragment that keeps its selected items in insertion order, with no duplicates.
 */
package fever;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment extends Fragment {
    public final LinkedHashSet selectedItems = new LinkedHashSet<>();
}
