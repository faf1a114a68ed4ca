/*
 * Routes a click by type: 0 treats owner as an EpisodeGridAdapter and index as an episode number,
 * while any other value treats owner as a LanguageState and index as a position in its languages
 * list. An owner that does not match type makes the cast throw.
 */
package fever

import android.view.View
import android.widget.Toast

/**
 * 点击处理器，根据 type 区分剧集网格与语言切换两种场景。
 */
class EpisodeClickHandler(
    val owner: Any,
    val index: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 剧集网格点击
                val container = owner as EpisodeGridAdapter
                val act = container.activity as BaseActivity<*>
                // The selection moves only when online and below freeLimit, and both the old and
                // new rows are refreshed after shifting by firstEpisode; e.g. firstEpisode 1,
                // selected 3 and index 5 refresh positions 2 and 4.
                if (act.networkAvailable && index < container.freeLimit) {
                    container.notifyItemChanged(container.selectedEpisode - container.firstEpisode)
                    container.selectedEpisode = index
                    container.notifyItemChanged(index - container.firstEpisode)
                }
                // Fails with an exception if no fragment has this tag, and showRewardAndPlay runs
                // whether or not pendingIndex was set.
                val dlg = act.supportFragmentManager.findFragmentByTag("SeriesBottomDialog") as EpisodeRangeDialog
                val bs = dlg.requireActivity() as BaseActivity<*>
                if (bs.networkAvailable) {
                    dlg.pendingIndex = index
                } else {
                    Toast.makeText(bs, com.ixtedex.shorttv.series.R.string.error_network_toast, Toast.LENGTH_SHORT).show()
                }
                dlg.showRewardAndPlay()
            }
            else -> {
                // 语言切换点击
                val container = owner as LanguageState
                val language = container.languages[index]
                container.picker.activity.setLanguage(language)
                container.dismiss()
            }
        }
    }
}
