/*
 * Inflates activity_setting into a LinearLayoutHolder binding, sets the toolbar title and wires
 * three rows. Language opens LangActivity for a result, personal settings go through
 * PersonalSettingActivity.openPage with the string from_setting, and privacy opens PolicyActivity.
 * onActivityResult closes this page only after a successful language change.
 */
package com.ixtedex.shorttv.series.ui

import android.content.Intent
import android.view.View
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.ixtedex.shorttv.series.R
import fever.BaseActivity
import fever.LinearLayoutHolder

/** The settings page: app language, personal settings, privacy policy. */
class SettingActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding = LinearLayoutHolder(layoutInflater.inflate(R.layout.activity_setting, null, false) as android.widget.LinearLayout, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        setupToolbar(root.findViewById<Toolbar>(R.id.toolbar), getString(R.string.settings))
        root.findViewById<View>(R.id.setting_language).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, LangActivity::class.java), LangActivity.REQUEST_CODE)
        }
        root.findViewById<View>(R.id.setting_personal).setOnClickListener {
            PersonalSettingActivity.openPage(this, "from_setting")
        }
        root.findViewById<View>(R.id.setting_privacy).setOnClickListener {
            startActivity(Intent(this, PolicyActivity::class.java))
        }
    }

    /** After a language change the app restarted through the loading page; this page is done. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different result leaves the page open; for example, RESULT_CANCELED with
        // REQUEST_CODE does nothing.
        if (requestCode == LangActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }
}
