/*
 * Lets the user pick a gender, a language and genre tags, either at first launch (from
 * "from_init", with OK and skip buttons and a language drop-down) or from settings (from
 * "from_setting", preloaded with the stored gender and genres). The gender field holds the working
 * choice, and taps on the two options toggle it. saveSettings writes that choice and the adapter's
 * selected tag ids back to AppSettings, but only where they differ. The language is chosen through
 * a LanguageState popup. On finish, the stored tag ids are compared with those captured at
 * opening, and every registered tag listener is told when they differ.
 */
package com.ixtedex.shorttv.series.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixtedex.shorttv.series.R
import com.google.android.flexbox.FlexboxLayoutManager
import fever.AppSettings.INSTANCE as AppSettings
import fever.Analytics
import fever.BaseActivity
import fever.CaseLambda
import fever.CoroutineUtils
import fever.DispatchClickListener
import fever.DisplayUtil
import fever.InitClickListener
import fever.LanguageModel
import fever.LanguageState
import fever.LanguageSelectListener
import fever.Languages
import fever.LazyInitializer
import fever.NullChecks
import fever.ObserverAdapter
import fever.PersonalSettingBinding
import fever.PersonalTagAdapter
import fever.PersonalTagModel
import fever.PopupDismissListener
import fever.SettingsStore
import fever.SubGenre
import fever.TagListenerRegistry
import fever.from

class PersonalSettingActivity : BaseActivity<ViewBinding>(), View.OnClickListener {

    @JvmField var language: LanguageModel? = null
    /**
     * Working gender code, one of "1", "2" or "" for none; it starts from the stored value and
     * reaches storage only through saveSettings.
     */
    @JvmField var gender: String = AppSettings.gender
    /** The genre and gender ids stored when the page opened. */
    private val tagsAtEntry = AppSettings.selectedTagIds(true)
    private var languagePopup: LanguageState? = null
    /**
     * Built on first access through adapter, whose getter casts the value, so it must be a
     * PersonalTagAdapter.
     */
    val tagAdapterDelegate: Lazy<Any?> = NullChecks.lazy(LazyInitializer(this, 8))
    private val adapter get() = tagAdapterDelegate.value as PersonalTagAdapter

    override fun createBinding(): ViewBinding {
        return PersonalSettingBinding.inflate(layoutInflater)
    }

    override fun ignoredViews(): ArrayList<View> {
        return arrayListOf<View>((binding as PersonalSettingBinding).okBtn)
    }

    override fun onPageShow(pageInfo: String) {
        super.onPageShow(pageInfo)
        Analytics.postEvent("df_tips_show", null)
        // The tips event always fires; the second event depends on the entry point, and any from
        // other than "from_init" counts as the setting page.
        if (from == "from_init") {
            Analytics.postEvent("df_personalized_page_show", null)
        } else {
            Analytics.postEvent("df_setting_personal_show", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromInit = from == "from_init"
        if (fromInit) {
            BaseActivity.setupToolbar(this, (binding as PersonalSettingBinding).initToolbar, "", 8)
            (binding as PersonalSettingBinding).okBtn.setOnClickListener(InitClickListener(this, 0))
            (binding as PersonalSettingBinding).skipBtn.setOnClickListener(InitClickListener(this, 1))
            // First launch starts on the first entry of Languages.all(), which must not be empty.
            setLanguage(Languages.all()[0])
        } else {
            BaseActivity.setupToolbar(this, (binding as PersonalSettingBinding).settingToolbar, "", 12)
            // A stored "1" or "2" highlights its option with gradient text; any other value leaves
            // both options plain.
            val gender = AppSettings.gender
            when (gender) {
                "1" -> {
                    (binding as PersonalSettingBinding).tvMale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393269)) }
                    (binding as PersonalSettingBinding).maleOption.isSelected = true
                }

                "2" -> {
                    (binding as PersonalSettingBinding).tvFemale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393205)) }
                    (binding as PersonalSettingBinding).femaleOption.isSelected = true
                }
            }

            (binding as PersonalSettingBinding).genderHeader.setOnClickListener(DispatchClickListener(10, gender, this))
            // Each stored genre id becomes a tag model; an id with no matching SubGenre gets label
            // resource 0.
            adapter.selected.addAll(AppSettings.selectedGenreIds(false).map { gid ->
                SubGenre.entries.find { it.id == gid }.let { PersonalTagModel(gid as Long, it?.labelResId ?: 0) }
            })
        }

        (binding as PersonalSettingBinding).initToolbar.visibility = if (from == "from_init") View.VISIBLE else View.GONE
        (binding as PersonalSettingBinding).settingToolbar.visibility = if (from == "from_setting") View.VISIBLE else View.GONE
        (binding as PersonalSettingBinding).langContainer.visibility = if (from == "from_init") View.VISIBLE else View.GONE
        (binding as PersonalSettingBinding).okBtn.visibility = if (from == "from_init") View.VISIBLE else View.GONE

        // Selection is set again from storage on both entry points, so first launch also shows the
        // stored gender, though without gradient text.
        val gender = AppSettings.gender
        (binding as PersonalSettingBinding).maleOption.isSelected = gender == "1"
        (binding as PersonalSettingBinding).femaleOption.isSelected = AppSettings.gender == "2"

        (binding as PersonalSettingBinding).maleOption.setOnClickListener(this)
        (binding as PersonalSettingBinding).femaleOption.setOnClickListener(this)
        (binding as PersonalSettingBinding).langSelector.setOnClickListener(this)
        (binding as PersonalSettingBinding).languageList.layoutManager = FlexboxLayoutManager(this)
        (binding as PersonalSettingBinding).languageList.adapter = adapter

        // The observer is registered before seeding, so an empty list is pushed only when no value
        // exists yet; an existing value is not overwritten.
        SettingsStore.refresh.observe(this, ObserverAdapter(6, CaseLambda(this, 8)))
        if (SettingsStore.refresh.value == null) {
            SettingsStore.refresh.value = emptyList()
        }
    }

    override fun onClick(view: View) {
        // Both options are cleared first, then the branches decide: tapping the already chosen
        // option clears gender to "", tapping the other option switches to it, and with no choice
        // the tapped option is chosen. For example, with gender "1", tapping female gives "2" with
        // female selected.
        if (view == (binding as PersonalSettingBinding).maleOption || view == (binding as PersonalSettingBinding).femaleOption) {
            (binding as PersonalSettingBinding).maleOption.isSelected = false
            (binding as PersonalSettingBinding).femaleOption.isSelected = false
            (binding as PersonalSettingBinding).tvMale.let { CoroutineUtils.clearGradient(it) }
            (binding as PersonalSettingBinding).tvFemale.let { CoroutineUtils.clearGradient(it) }
            if (gender == "1") {
                if (view == (binding as PersonalSettingBinding).maleOption) {
                    gender = ""
                } else if (view == (binding as PersonalSettingBinding).femaleOption) {
                    gender = "2"
                    (binding as PersonalSettingBinding).tvFemale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393205)) }
                    view.isSelected = true
                }
            } else if (gender == "2") {
                if (view == (binding as PersonalSettingBinding).maleOption) {
                    gender = "1"
                    (binding as PersonalSettingBinding).tvMale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393269)) }
                    view.isSelected = true
                } else if (view == (binding as PersonalSettingBinding).femaleOption) {
                    gender = ""
                }
            } else {
                // With no current choice, the tapped option is selected before its gender is set.
                view.isSelected = true
                if (view == (binding as PersonalSettingBinding).maleOption) {
                    gender = "1"
                    (binding as PersonalSettingBinding).tvMale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393269)) }
                } else if (view == (binding as PersonalSettingBinding).femaleOption) {
                    gender = "2"
                    (binding as PersonalSettingBinding).tvFemale.let { CoroutineUtils.setGradientTextDefault(it, getString(R.string.codify_393205)) }
                }
            }
        } else if (view == (binding as PersonalSettingBinding).langSelector) {
            // A popup that is already showing blocks opening a second one.
            languagePopup?.let {
                if (it.isShowing) {
                    return
                }
            }
            (binding as PersonalSettingBinding).arrowIcon.rotation = 180f
            (binding as PersonalSettingBinding).langSelector.isEnabled = false
            languagePopup = LanguageState(language, LanguageSelectListener(this)).also {
                it.setOnDismissListener(PopupDismissListener(this))
            }
            languagePopup?.showAsDropDown(
                (binding as PersonalSettingBinding).langContainer,
                DisplayUtil.applyDimension(1, 18f, 0.5f),
                DisplayUtil.applyDimension(1, 6f, 0.5f)
            )
        }
    }

    /** Closing with other tags or gender stored than at the opening, the pages that rank by them sort again. */
    override fun finish() {
        super.finish()
        // super.finish() runs first; the listener list is copied before iterating, so a listener
        // may unregister during its call.
        if (AppSettings.selectedTagIds(true) != tagsAtEntry) {
            TagListenerRegistry.listeners.toList().forEach { it.onTagChanged() }
        }
    }

    companion object {
        @JvmStatic
        fun openPage(context: Context, from: String) {
            // Callers pass "from_init" or "from_setting", the two values that onCreate checks.
            context.startActivity(Intent(context, PersonalSettingActivity::class.java).putExtra("from", from))
        }
    }

    /**
     * Joins the selected tag ids with "#" and none after the last; for ids 3, 7 and 12 it returns
     * "3#7#12", and an empty selection gives an empty string.
     */
    fun getSelectedIdsString(): String {
        return buildString {
            adapter.selected.forEachIndexed { index, gs ->
                append((gs as PersonalTagModel).id)
                if (index != adapter.selected.lastIndex) {
                    append("#")
                }
            }
        }
    }

    fun setLanguage(language: LanguageModel) {
        this.language = language
        // Shows the new language's title with gradient text; the argument is non-null, so the !!
        // holds.
        CoroutineUtils.setGradientTextDefault((binding as PersonalSettingBinding).tvPersonalLang, getString(this.language!!.titleResId))
    }

    /**
     * Maps the working gender code to a label; "" or any other value gives an empty string.
     */
    fun getGenderLabel(): String {
        return when (gender) {
            "1" -> "Male"
            "2" -> "Female"
            else -> ""
        }
    }

    fun saveSettings() {
        // Each value is written only when it differs from storage, so unchanged settings cause no
        // write.
        if (AppSettings.gender != gender) {
            AppSettings.gender = gender
        }
        val selectedIdsString = getSelectedIdsString()
        if (AppSettings.selectGids != selectedIdsString) {
            AppSettings.selectGids = selectedIdsString
        }
    }
}
