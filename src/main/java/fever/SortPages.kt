/*
 * Contracts for pages that sort or submit a list, plus the area-change event and the shared
 * schedule list. ScheduleStore.allData is a single ScheduleData whose value field is volatile. A
 * list set on one thread is therefore visible to readers on other threads, and currentValue
 * returns null until something sets it.
 */
package fever

/**
 * Pages that sort a list by the viewer's area or gender, as CaseLambda's cases 4 to 7 reach them;
 * nothing in the code builds one yet.
 */
interface ScheduleTabPage {
    /** While true, area changes are not applied. */
    val ignoreAreaChanges: Boolean
    var areaCode: String?
    val isResumed: Boolean
    /** Set when a resumed page must sort again once it pauses. */
    var refreshPending: Boolean

    fun sortData(list: List<*>)
}

interface GenderSortPage {
    val gender: String?

    fun sortData(list: List<Any?>)
}

interface SortedListPage {
    fun submitData(list: List<*>)
}

interface SortedGridPage {
    fun submitData(list: List<*>)
}

/** The viewer's area changed to areaCode. */
class AreaChangedEvent(@JvmField val areaCode: String?)

/** The schedule list all area pages sort, once loaded. */
object ScheduleStore {
    @JvmField
    val allData = ScheduleData()
}

class ScheduleData {
    @Volatile
    var value: List<*>? = null

    fun currentValue(): List<*>? = value
}
