/*
 * Shows the language list built by Languages.build from the current AppSettings.language in a
 * RecyclerView and preselects the entry marked as selected. On confirm it runs the shared click
 * listener, sets RESULT_OK only when the stored language now differs from the one read at start,
 * and finishes.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as ScreenBinding
import fever.Analytics
import fever.AppSettings.INSTANCE as AppSettings
import fever.BaseActivity
import fever.DispatchClickListener
import fever.LangActivityHolder
import fever.LangBinding
import fever.LanguageAdapter
import fever.LanguageViewModel
import fever.Languages
import fever.ViewFinder

class LangActivity : BaseActivity<ScreenBinding>() {

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }

    override fun createBinding(): ScreenBinding {
        // Each required view is looked up by id; a missing one throws through missingView with the
        // resource name.
        val view = layoutInflater.inflate(2131558431, null, false)
        val rvLanguage = ViewFinder.findChildViewById(2131362818, view) as RecyclerView?
            ?: throw missingView(view, 2131362818)
        val tvConfirm = ViewFinder.findChildViewById(2131362839, view) as TextView?
            ?: throw missingView(view, 2131362839)
        val toolbar = ViewFinder.findChildViewById(2131362982, view) as Toolbar?
            ?: throw missingView(view, 2131362982)
        return LangBinding(view as ConstraintLayout, rvLanguage, tvConfirm, toolbar)
    }

    private fun missingView(parent: View, id: Int): NullPointerException {
        val resourceName = parent.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    private val bind get() = binding as LangBinding
    @JvmField val viewModelLazy: Lazy<LanguageViewModel> = lazy { LanguageViewModel.get(this) }
    val adapterLazy: Lazy<LanguageAdapter> = lazy {
        LanguageAdapter(LangActivityHolder(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(bind.toolbar, "")
        bind.rvLanguage.adapter = adapterLazy.value
        // The language before any change, kept to compare against after confirm.
        val lan = AppSettings.language
        val adapter = adapterLazy.value
        val languages = Languages.build(AppSettings.language)
        // The list is replaced rather than appended, so a second onCreate does not duplicate
        // entries.
        adapter.items.clear()
        adapter.items.addAll(languages)
        // The entry marked as checked becomes the current selection
        val selected = adapter.items.firstOrNull { it.selected }
        // If no entry is marked as selected, null becomes the selection and is passed to
        // onItemSelected.
        adapter.selected = selected
        adapter.onItemSelected(selected)
        adapter.notifyDataSetChanged()
        // Built once with the starting language and reused for every confirm tap.
        val confirm = DispatchClickListener(9, this, lan)
        bind.tvConfirm.setOnClickListener {
            // Stores the choice and restarts through the loading page when it changed.
            confirm.onClick(it)
            // When the language is unchanged no result is set, so the caller gets the default
            // RESULT_CANCELED.
            if (lan != AppSettings.language) {
                setResult(RESULT_OK)
            }
            this@LangActivity.finish()
        }
    }

    override fun onPageShow(page: String) {
        super.onPageShow(page)
        // Both events are posted on every page show.
        Analytics.postEvent("df_multilan_show", null)
        Analytics.postEvent("df_setting_language_show", null)
    }

}
