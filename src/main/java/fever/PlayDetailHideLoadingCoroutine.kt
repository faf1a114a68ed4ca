/*
 * Waits until the activity is resumed, then refreshes the current pager item and briefly shows the
 * toolbar.
 */
package fever

import com.ixtedex.shorttv.series.ui.PlayDetailActivity

import androidx.lifecycle.withResumed

/**
 * 隐藏loading图，显示剧集内容
 */
internal suspend fun PlayDetailActivity.hideLoading() {
    lifecycle.withResumed {
        pagerAdapter.refreshItem(currentIndex)
        showToolbarTemporarily("action_loading_page_hide")
    }
}
