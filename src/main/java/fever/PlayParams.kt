/*
 * Extension functions that give the play page's event parameters as name-value pairs, reached from
 * Java as static methods of PlayParams.
 */
@file:JvmName("PlayParams")

package fever

import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/** The play page's event parameters that lead and close each event: the page and where it was opened from. */
fun PlayDetailActivity.leadingTrackParam(): Pair<String, Any?> = "page" to "dramapage"

/**
 * A missing from extra becomes an empty string, so the value is never null.
 */
fun PlayDetailActivity.trailingTrackParam(): Pair<String, Any?> = "from" to (intent.getStringExtra("from") ?: "")
