/*
 * Replaces the list adapter's items with the given plays, but only while the fragment is added and
 * has a view; the adapter is attached on first use and fully refreshed after that.
 */
package fever

/** Shows the new page's plays (HistoryFilterCoroutine's result) in its list. */
class HistoryResultCoroutine(private val owner: FromNewTypeFragment, private val plays: List<Episode>) {
    fun run() {
        if (!owner.isAdded || owner.view == null) return
        val adapter = owner.adapter as ClassifyAdapter
        adapter.items.clear()
        adapter.items.addAll(plays)
        val list = (owner.binding as ListLayoutBinding).list
        if (list.adapter == null) list.adapter = adapter else adapter.notifyDataSetChanged()
    }
}
