package fever

import com.bytedance.sdk.shortplay.api.PSSDK

/**
 * What the feed tab shows next: a first page replaces its list, a later page is appended; error is
 * set when the pull failed.
 */
data class TabShortPlayData(
    val tabId: Long,
    val shortPlays: List<Episode>,
    val isFirstPage: Boolean,
    val error: PSSDK.ErrorInfo? = null,
)
