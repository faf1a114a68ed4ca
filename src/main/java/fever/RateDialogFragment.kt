/*
 * Shows the rate dialog and decides when it is due. onViewCreated wires the five star views,
 * submit and close to RateDialogClickListener with kinds 0 to 6, and starts with all stars marked
 * to match the default rating of 5. showIfDue reads the rate settings from AppSettings and returns
 * false without showing when they say the dialog is not due, or when the fragment manager cannot
 * show it now. Otherwise it records the showing first and then shows the dialog.
 */
package fever

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ixtedex.shorttv.series.R
import fever.AppSettings.INSTANCE as AppSettings

/**
 * The rate dialog: five stars, submit (RateDialogClickListener 5) and close. More than three stars
 * leads to the in-app review, three or fewer to the feedback dialog.
 */
class RateDialogFragment : BaseDialogFragment(R.layout.dialog_rate) {
    @JvmField var rating = 5
    /**
     * Starts as a lambda that does nothing, so the dialog works even when no caller sets a
     * callback.
     */
    @JvmField var callback: RateCallback = RateCallback { }
    private val stars = ArrayList<ImageView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        // withIndex gives 0 for star_1, so kinds 0 to 4 are the stars, and a star's list position
        // is its number minus one.
        for ((i, id) in intArrayOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5).withIndex()) {
            val star = view.findViewById<ImageView>(id)
            star.setOnClickListener(RateDialogClickListener(this, i))
            stars.add(star)
        }
        stars.forEach { it.isSelected = true }
        view.findViewById<View>(R.id.tv_rate_submit).setOnClickListener(RateDialogClickListener(this, 5))
        view.findViewById<View>(R.id.iv_rate_close).setOnClickListener(RateDialogClickListener(this, 6))
    }

    /** Marks the stars up to the tapped one. */
    fun selectRating(view: View) {
        val last = stars.indexOf(view)
        // Example: tapping star_3 gives last 2 and marks positions 0 to 2; a view that is not in
        // the list gives -1 and clears every star.
        stars.forEachIndexed { i, star -> star.isSelected = i <= last }
    }

    companion object {
        /**
         * Shows the dialog when the rate settings say it is due: rating is on, the user has not
         * rated, enough dramas were watched, and the interval since the last showing has passed
         * (a negative interval: shown only once).
         */
        @JvmStatic
        fun showIfDue(activity: FragmentActivity): Boolean {
            // Each index picks the KProperty whose name is that setting's key, so every index has
            // to match the delegate it is passed to.
            val p = fever.AppSettings.PROPERTIES
            val now = System.currentTimeMillis()
            // interval is compared with a difference of currentTimeMillis values, so it counts
            // milliseconds; a negative interval switches to the once-only check on isPopAppraisal.
            val interval = fever.AppSettings.ratePopupInterval.getValue(AppSettings, p[31])
            val shown = fever.AppSettings.isPopAppraisal.getValue(AppSettings, p[26])
            // All four conditions must hold. Example: with interval 0 and the other three true,
            // the dialog is due on every call.
            val due = fever.AppSettings.rateLogicOn.getValue(AppSettings, p[25]) &&
                !fever.AppSettings.isAppraisal.getValue(AppSettings, p[27]) &&
                AppSettings.allWatchCount2 >= fever.AppSettings.rateFinishDeep.getValue(AppSettings, p[29]) &&
                (if (interval < 0) !shown else now - fever.AppSettings.lastAppraisalTime.getValue(AppSettings, p[32]) >= interval)
            val fm = activity.supportFragmentManager
            // Showing after the state is saved would make the commit throw, and the tag check
            // stops a second copy from being added.
            if (!due || fm.isStateSaved || fm.findFragmentByTag("RateDialog") != null) return false
            // Written before the dialog is shown, so a negative interval blocks every later
            // showing and the next interval counts from now.
            fever.AppSettings.isPopAppraisal.setValue(AppSettings, p[26], true)
            fever.AppSettings.lastAppraisalTime.setValue(AppSettings, p[32], now)
            Analytics.postEvent("df_rate_pop_show", null)
            RateDialogFragment().show(fm, "RateDialog")
            return true
        }
    }
}
