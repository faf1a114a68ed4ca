/*
 * One Comparator class covering several orderings, chosen by kind, with argument holding whatever
 * that ordering needs. Kinds 0 and 3 sort ascending by an int field. Kind 2 orders MaterialButton
 * views within the toggle group held in argument. Kind 4 delegates to a two-argument function.
 * Every other kind, including 1, compares the string forms of a one-argument function's results.
 */
package fever;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComparator implements Comparator {
    /**
     * A MaterialButtonToggleGroup for kind 2, a Function2 for kind 4, and a Function1 for the
     * default kind.
     */
    public final Object argument;
    public final int kind;

    public SwitchComparator(Object objectPool, int i) {
        this.kind = i;
        this.argument = objectPool;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        switch (this.kind) {
            case 0:
                // Ascending by rank. Example: ranks 2 and 5 give -3, so the rank-2 item comes
                // first.
                return ((RankedItem) obj).rank - ((RankedItem) obj2).rank;
            case 2:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // false sorts before true: unchecked buttons come first, then unpressed before
                // pressed, then by position in the group.
                compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        // Only reached when both checked and pressed states are equal, so group
                        // position breaks the tie.
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.argument;
                        compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo;
            case 3:
                return ((OrderedEntry) obj).order - ((OrderedEntry) obj2).order;
            case 4:
                Function2 function2 = (Function2) this.argument;
                ComparatorState state = ComparatorHolder.instance;
                Checks.checkNotNullParameter(function2, "$tmp0");
                // The function's Number result is narrowed to an int and used as the comparison.
                return ((Number) function2.invoke(obj, obj2)).intValue();
            default:
                // The elements must be KotlinType instances, or the casts throw. Each element is
                // mapped through the function and converted with toString before comparison.
                Function1 function1 = (Function1) this.argument;
                Checks.checkNotNullExpressionValue((KotlinType) obj, "it");
                String obj3 = function1.invoke(obj).toString();
                Checks.checkNotNullExpressionValue((KotlinType) obj2, "it");
                return CoroutineLauncher.compareValues(obj3, function1.invoke(obj2).toString());
        }
    }
}
