/*
 * ConstraintWidget base keeping child widgets in an array of initial capacity four with a separate
 * count; its onUpdate does nothing.
 */
package fever;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public abstract class ChildViewContainer extends ConstraintWidget implements Updatable {
    public ConstraintWidget[] children;
    public int childCount;

    public ChildViewContainer() {
        this.children = new ConstraintWidget[4];
        this.childCount = 0;
    }

    @Override
    public void onUpdate() { }
}
