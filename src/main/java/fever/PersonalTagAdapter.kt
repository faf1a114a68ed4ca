/*
 * Shows personal tags as pills in a RecyclerView. The tags list holds PersonalTagModel items, and
 * selected holds the ones the user has chosen. Both lists are public, so callers fill them and
 * must notify the adapter. Each bind styles the row by whether its model is in selected and routes
 * row clicks through a DispatchClickListener with code 5, this adapter and the model. View holders
 * wrap a hand-built ItemPersonTagBinding.
 */
package fever

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity

import java.util.ArrayList

class PersonalTagAdapter(activity: PersonalSettingActivity, listener: SettingCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Context = activity
    @JvmField val listener: SettingCallback = listener
    @JvmField val tags: ArrayList<Any?> = ArrayList()
    @JvmField val selected: ArrayList<Any?> = ArrayList()

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hr1 = holder as EpisodeViewHolder
        val s = hr1.binding as ItemPersonTagBinding
        val ca = tags[position] as PersonalTagModel
        // Membership uses equals and scans the whole list, so its cost grows with the number of
        // selected tags.
        val contains = selected.contains(ca)
        val i1 = activity
        val b: View = s.ivSelect
        val c: TextView = s.tvPersonalTag
        val b1 = ca.nameRes
        if (contains) {
            b.visibility = View.VISIBLE
            // Selected rows get gradient text and the member background, while unselected rows
            // clear any gradient first, so a recycled holder never keeps a previous row's styling.
            CoroutineUtils.setGradientTextDefault(c, i1.getString(b1))
            c.setBackgroundResource(R.drawable.bg_circle_bottom_member)
        } else {
            // INVISIBLE rather than GONE keeps the check icon's space, so the pill does not shift
            // when toggled.
            b.visibility = View.INVISIBLE
            CoroutineUtils.clearGradient(c)
            c.text = i1.getString(b1)
            c.setBackgroundResource(R.drawable.bg_circle_tag_white)
        }
        val f = 14f
        // Padding is set again after the background, because setting a background can replace it
        // with the drawable's own padding.
        c.setPadding(DisplayUtil.applyDimension(1, f, 0.5F), 0, DisplayUtil.applyDimension(1, f, 0.5F), 0)
        val b2 = DispatchClickListener(5, this, ca)
        s.root.setOnClickListener(b2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.item_person_tag, parent, false)
        // Holds the id currently being looked up, so the exception names the view that was
        // missing.
        var i = R.id.iv_select
        val ivSelect = ViewFinder.findChildViewById(R.id.iv_select, inflate) as ImageView?
        if (ivSelect != null) {
            i = R.id.tv_personal_tag
            val tvPersonalTag = ViewFinder.findChildViewById(R.id.tv_personal_tag, inflate) as TextView?
            if (tvPersonalTag != null) {
                val s = ItemPersonTagBinding((inflate as ConstraintLayout), ivSelect, tvPersonalTag)
                return EpisodeViewHolder(s)
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }
}
