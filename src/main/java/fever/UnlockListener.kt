package fever

import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/** Told when the unlock dialog closes. */
interface UnlockListener

/** The unlock of [index] in [activity]; the dialog completes it when it closes. */
class UnlockListenerImpl(val activity: PlayDetailActivity, val index: Int) : UnlockListener
