/*
 * Builds its view in code: a padded TextView inside a ScrollView, filled from the common
 * preferences sorted by key, with one key = value pair per line; an empty store shows an empty
 * page.
 */
package com.ixtedex.shorttv.series.ui

import android.content.pm.ApplicationInfo
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import fever.AppContextHolder
import fever.BaseActivity

/** The debug page behind the long press on the settings button: the stored settings, one a line. */
class DebugConfigActivity : BaseActivity<ViewBinding>() {

    companion object {
        /** The debug page opens only in a debuggable build. */
        @JvmStatic
        fun entranceClickEvent(): Boolean =
            AppContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    override fun createBinding(): ViewBinding {
        val text = TextView(this)
        text.setPadding(32, 32, 32, 32)
        text.text = getSharedPreferences("common", MODE_PRIVATE).all.toSortedMap()
            .entries.joinToString("\n") { it.key + " = " + it.value }
        val scroll = ScrollView(this)
        scroll.addView(text)
        return ViewBinding { scroll }
    }
}
