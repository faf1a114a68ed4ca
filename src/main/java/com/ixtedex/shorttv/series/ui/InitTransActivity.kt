/*
 * Inflates a plain LinearLayout screen, then immediately starts StartLoadingActivity with the
 * source "from_no_exist_page" and finishes, acting only as a pass-through to the loading page.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Bundle
import android.widget.LinearLayout
import fever.BaseActivity
import androidx.viewbinding.ViewBinding as ScreenBinding
import fever.LinearLayoutHolder

class InitTransActivity : BaseActivity<ScreenBinding>() {

    override fun createBinding(): ScreenBinding {
        val view = layoutInflater.inflate(2131558430, null, false)
            ?: throw NullPointerException("rootView")
        return LinearLayoutHolder(view as LinearLayout, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartLoadingActivity.start(this, "from_no_exist_page")
        finish()
    }

}
