/*
 * Spaces the items of a grid. Single-span cells get fixed top and bottom offsets and a horizontal
 * spacing split by column, so the columns share the gaps evenly. Other layout managers and
 * multi-span items keep the offsets set by the superclass call.
 */
package fever

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration {

    private val context: Context
    private var horizontalSpacing: Int? = 0
    private var topSpacing: Int? = 0
    private var bottomSpacing: Int? = 0
    private var spanCount: Int

    constructor(context: Context, spanCount: Int, horizontalSpacing: Int? = 0, topSpacing: Int? = 0, bottomSpacing: Int? = 0) {
        this.context = context
        this.spanCount = spanCount
        this.horizontalSpacing = horizontalSpacing
        this.topSpacing = topSpacing
        this.bottomSpacing = bottomSpacing
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        if (parent.layoutManager !is GridLayoutManager) return

        var lp = (parent.layoutManager as GridLayoutManager).spanSizeLookup
        val spanIndex = lp.getSpanIndex(position, spanCount)

        lp = (parent.layoutManager as GridLayoutManager).spanSizeLookup

        if (lp.getSpanSize(position) != 1) return

        // The modulo keeps column between 0 and spanCount minus 1.
        val column = spanIndex % spanCount

        // The !! throws if a null spacing was passed to the constructor.
        outRect.top = topSpacing!!
        outRect.bottom = bottomSpacing!!
        // Example: with spacing 30 and spanCount 3, column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0.
        outRect.left = horizontalSpacing!! * column / spanCount
        outRect.right = horizontalSpacing!! * (spanCount - (column + 1)) / spanCount
    }
}
