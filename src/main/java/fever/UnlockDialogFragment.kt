/*
 * Shows a non-cancellable unlock dialog and reports its outcome to the play-detail screen when the
 * dialog is dismissed. onViewCreated looks up the views, builds the binding, attaches click
 * handlers and registers the ad listener, which onDismiss later removes. On dismissal the
 * `unlocked` flag picks the path. If it is set, free episodes are credited to the series' unlock
 * info, an unlock request is launched, the SDK block listener is notified, the pages are rebuilt
 * and the player slides to the listener's episode. Otherwise a close event is posted and the
 * player returns to the playing episode.
 */
package fever

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.shortplay.api.PSSDK
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import fever.AppSettings.INSTANCE as AppSettings

class UnlockDialogFragment : BaseDialogFragment(R.layout.unlock_dialog) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Marks the dialog unlocked and closes it when the rewarded ad grants its reward.
    val dismissCallback = NativeAdListener(this, 1)
    /**
     * Stays null until all four child views are found in onViewCreated.
     */
    var binding: UnlockDialogBinding? = null
    /**
     * Read once in onDismiss to choose between the unlock path and the close path.
     */
    var unlocked = false
    var countdownDialog: RewardCountdownDialog? = null
    var owner: SeriesItem? = null
    var unlockListener: UnlockListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The reward listener is unregistered here to pair with its registration in
        // onViewCreated.
        AppAdManager.removeAdListener(dismissCallback)
        val listener = unlockListener
        if (listener != null) {
            val isUnlocked = unlocked
            // The listener is cast to UnlockListenerImpl, so any other implementation throws
            // ClassCastException here.
            val parent = listener as UnlockListenerImpl
            val firstEpisode = 1
            val self = parent.activity
            if (isUnlocked) {
                self.isLoaded = true
                val vm = self.viewModel
                // The activity must have a current series on the unlock path, or the non-null
                // assertion throws.
                val series = self.currentSeries!!
                // A Ref holds the info so that the launched coroutine sees the same object,
                // including a fallback created just below.
                val infoRef = Ref.ObjectRef<SeriesInfo>()
                val unlockInfoData = vm.mutableUnlockInfo
                infoRef.element = unlockInfoData.value as SeriesInfo?
                var seriesInfo = infoRef.element
                // With no unlock info yet, a new one is built from the series row id and the
                // configured unlock price before the credit is added.
                if (seriesInfo == null) {
                    val price = AppSettings.unlockPrice
                    val seriesId = series.rowId
                    val info = SeriesInfo(seriesId, price)
                    infoRef.element = info
                    seriesInfo = info
                }
                // Credit the free episodes to the series' unlock info and persist it
                seriesInfo.curLockNum += AppSettings.freeEpisodeCount
                unlockInfoData.value = infoRef.element
                vm.viewModelScope.launch { UnlockRequest(infoRef) }
                val u: PSSDK.ShortPlayBlockResultListener? = self.unlockListener
                if (u != null) {
                    u.onShortPlayUnlocked()
                }
                // Pages are rebuilt from the view model's unlockInfo, and only when it holds a
                // value.
                val latestInfo = self.viewModel.unlockInfo.value as SeriesInfo?
                if (latestInfo != null) {
                    self.setupPages(latestInfo)
                }
                self.slideToEpisode(parent.index)
            } else {
                val pairs = arrayOf(
                    self.leadingTrackParam(),
                    self.seriesNameParam(),
                    self.seriesNumberParam(),
                    self.trailingTrackParam()
                )
                val defaultIndex = PlayDetailActivity.DEFAULT_INDEX
                val map = mutableMapOf<String, Any?>(*pairs)
                self.addDiscoverPageType(map = map)
                Analytics.postEvent("df_dramapage_unlock_close", map)
                val selectedIndex = self.viewModel.playingIndex
                // For example, playingIndex 0 slides to episode 1, while playingIndex 3 stays on
                // 3.
                val episodeIndex = if (selectedIndex >= 1){
                    selectedIndex
                } else {
                    firstEpisode
                }
                self.slideToEpisode(episodeIndex)
            }
            // The activity's dialog reference is cleared on both paths, but only when a listener
            // was set.
            self.unlockDialog = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not cancel the dialog.
        getDialog()?.setCancelable(false)
        getDialog()?.setCanceledOnTouchOutside(false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.fl_unlock
        val unlockLayout = view.findViewById<FrameLayout>(R.id.fl_unlock)
        if (unlockLayout != null) {
            missingId = R.id.iv_close
            val closeView = view.findViewById<ImageView>(R.id.iv_close)
            if (closeView != null) {
                missingId = R.id.tv_title
                val titleView = view.findViewById<TextView>(R.id.tv_title)
                if (titleView != null) {
                    missingId = R.id.tv_desc
                    val descView = view.findViewById<TextView>(R.id.tv_desc)
                    if (descView != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root must be
                        // one.
                        binding = UnlockDialogBinding(view as ConstraintLayout, unlockLayout, closeView, titleView, descView)
                        closeView.setOnClickListener(UnlockDialogClickListener(this, 0))

                        val currentBinding = binding
                        currentBinding?.layout?.setOnClickListener(UnlockDialogClickListener(this, 1))

                        // The free-watch text is replaced only when the app language matches
                        // English and more than one episode is free. With a count of 3, free_watch
                        // is formatted with 3; otherwise the layout's own text stays.
                        if (Locale.ENGLISH.language == AppSettings.language) {
                            if (AppSettings.freeEpisodeCount > 1) {
                                val textBinding = binding
                                val freeWatchView: TextView? = if (textBinding != null) textBinding.freeWatchText else null
                                freeWatchView?.setText(
                                    getString(
                                        R.string.free_watch,
                                        AppSettings.freeEpisodeCount
                                    )
                                )
                            }
                        }
                        // The listener is registered only after every view is found, and this
                        // pairs with its removal in onDismiss.
                        AppAdManager.addAdListener(dismissCallback)
                        return
                    }
                }
            }
        }
        // missingId holds the first id that failed to resolve. If tv_title is absent, for example,
        // the exception names tv_title's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
