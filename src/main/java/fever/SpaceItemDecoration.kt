/*
 * Gives every item half the converted gap on each side. It then overrides the first item's left
 * and the last item's right with startSpace and endSpace, which are used as raw pixels.
 */
package fever

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [spaceDp] between list items; the first and last item get [startSpace] and [endSpace]. */
class SpaceItemDecoration(
    context: Context,
    spaceDp: Int,
    private val startSpace: Int = 0,
    private val endSpace: Int = 0,
) : RecyclerView.ItemDecoration() {
    /**
     * toInt truncates. For example, 5dp at density 1.5 gives 7, and each side then gets 7 / 2 = 3.
     */
    private val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(space / 2, space / 2, space / 2, space / 2)
        if (position == 0) outRect.left = startSpace
        // A single item is both first and last, so it receives both overrides.
        if (position == last) outRect.right = endSpace
    }
}
