/*
 * Item decoration that draws only when the RecyclerView has both a GridItemAdapter and a
 * GridLayoutManager. In every other setup, onDraw returns without drawing.
 */
package fever;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ItemDecoration for a grid adapter shown with a GridLayoutManager.
 */
public final class GridDecoration extends RecyclerView.ItemDecoration {

    public final GridOwner owner;

    public GridDecoration(GridOwner owner) {
        super();
        this.owner = owner;
        DrawUtils.prepare(null);
        DrawUtils.prepare(null);
    }

    @Override
    public final void onDraw(Canvas outCanvas, RecyclerView parent, RecyclerView.State state) {
        // A null adapter or layout manager fails instanceof, so it also takes this early return.
        if (!(parent.getAdapter() instanceof GridItemAdapter) || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }

        GridItemAdapter adapter = (GridItemAdapter) parent.getAdapter();
        GridLayoutManager gm = (GridLayoutManager) parent.getLayoutManager();
        
        // Spacing is read from a static field on GridOwner, not from the owner instance held here.
        int spacing = GridOwner.itemSpacing;
        // Always ends with a NullPointerException for a grid adapter.
        throw null;
    }
}
