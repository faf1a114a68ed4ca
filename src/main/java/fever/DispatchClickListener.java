/*
 * One listener class handles clicks for many screens. The stub picks the branch, and owner and
 * payload are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on click. Branches either forward the clicked item to an owner's callback
 * with a source label, open a discover page, update selection state and redraw a list, or save
 * settings and then leave the screen. Branches 1 and 2 share the static ViewFinder.lastClickTime
 * to drop fast repeat clicks.
 */
package fever;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.ixtedex.shorttv.series.R;
import com.ixtedex.shorttv.series.ui.LangActivity;
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;
import com.inmobi.media.N7;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 11 pick a case, and any other value falls to the default branch.
     */
    public final int stub;
    /**
     * Usually the adapter or activity that built the listener; in branch 10 it holds the gender id
     * string instead, and the activity is in payload.
     */
    public final Object owner;
    /**
     * The clicked item, such as an episode, a model, a resolution or a search string; its type
     * depends on stub.
     */
    public final Object payload;

    public DispatchClickListener(int stub, Object owner, Object payload) {
        this.stub = stub;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.stub;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                final ClassifyAdapter classifyAdapter = (ClassifyAdapter) owner;
                final Episode episode = (Episode) payload;
                NullChecks.checkNotNullParameter(classifyAdapter, "this$0");
                NullChecks.checkNotNullParameter(episode, "$shortPlay");
                // Forwards the episode with the adapter's own label as the click source.
                classifyAdapter.action.onEpisodeClick(episode, classifyAdapter.label);
                return;
            case 1:
                final PlayListAdapter playListHolder = (PlayListAdapter) owner;
                final PlayItemModel playItemModel = (PlayItemModel) payload;
                NullChecks.checkNotNullParameter(playListHolder, "this$0");
                NullChecks.checkNotNullParameter(playItemModel, "$shortPlay");
                final PlayListCallback playClickListener = playListHolder.listener;
                // getClass() here and in later branches only forces a NullPointerException when
                // the reference is null.
                playClickListener.getClass();
                // A click within 500 ms of the previous one is ignored
                long currentTimeMillis = System.currentTimeMillis();
                final boolean isDoubleClick = currentTimeMillis - ViewFinder.lastClickTime <= 500;
                // lastClickTime is updated even when the click is dropped, so steady taps keep
                // being dropped. With last = 1000, a tap at 1300 is 300 ms later and is ignored; a
                // tap at 1700 is then 400 ms after 1300 and is also ignored.
                ViewFinder.lastClickTime = currentTimeMillis;
                if (isDoubleClick) {
                    return;
                }
                final CollectionFragment collectionFragment = playClickListener.fragment;
                ((ListViewModel) collectionFragment.viewModelLazy.getValue()).setEnabled(false);
                Analytics.postEvent("df_playlist_collection_click", null);
                final int defaultIndex = PlayDetailActivity.DEFAULT_INDEX;
                final Context requireContext = collectionFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Opens the discover page for this play with its episode count and the source
                // "from_collection".
                AppComponents.openDiscoverPage(requireContext, playItemModel.playId, playItemModel.playEpisodesNum, "from_collection", "");
                return;
            case 2:
                final EpisodeListAdapter shortPlayHolder = (EpisodeListAdapter) owner;
                final EpisodeItem episodeItem = (EpisodeItem) payload;
                NullChecks.checkNotNullParameter(shortPlayHolder, "this$0");
                NullChecks.checkNotNullParameter(episodeItem, "$shortPlay");
                final ItemClickListener itemClickListener = shortPlayHolder.listener;
                itemClickListener.getClass();
                long historyClickTime = System.currentTimeMillis();
                // Same debounce as branch 1 with the same static timestamp, so a history tap
                // within 500 ms of a collection tap is dropped too.
                final boolean isRepeatedClick = historyClickTime - ViewFinder.lastClickTime <= 500;
                ViewFinder.lastClickTime = historyClickTime;
                if (isRepeatedClick) {
                    return;
                }
                final HistoryFragment historyFragment = itemClickListener.fragment;
                ((ListViewModel) historyFragment.viewModelLazy.getValue()).setEnabled(false);
                Analytics.postEvent("df_playlist_history_click", null);
                final int historyIndex = PlayDetailActivity.DEFAULT_INDEX;
                final Context historyContext = historyFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(historyContext, "requireContext(...)");
                // Uses playCount as the episode count and "from_history" as the source.
                AppComponents.openDiscoverPage(historyContext, episodeItem.playId, episodeItem.playCount, "from_history", "");
                return;
            case 3:
                final BannerAdapter bannerAdapter = (BannerAdapter) owner;
                final Episode bannerEpisode = (Episode) payload;
                NullChecks.checkNotNullParameter(bannerAdapter, "this$0");
                NullChecks.checkNotNullParameter(bannerEpisode, "$data");
                final BannerListener bannerListener = bannerAdapter.listener;
                bannerListener.getClass();
                // Banner clicks go to the hosting screen's play listener with the fixed source
                // "banner_recommend".
                bannerListener.host.playListener.onEpisodeClick(bannerEpisode, "banner_recommend");
                return;
            case 4:
                final LanguageAdapter languageAdapter = (LanguageAdapter) owner;
                final LanguageModel languageModel = (LanguageModel) payload;
                NullChecks.checkNotNullParameter(languageAdapter, "this$0");
                NullChecks.checkNotNullParameter(languageModel, "$model");
                // Single-choice selection: the old model is unflagged before the new one is
                // flagged, so tapping the row that is already selected leaves it selected.
                LanguageModel previousModel = languageAdapter.selected;
                if (previousModel != null) {
                    previousModel.selected = false;
                }
                languageModel.selected = true;
                languageAdapter.selected = languageModel;
                ((LanguageViewModel) languageAdapter.holder.activity.viewModelLazy.getValue()).selectedLanguage = languageModel;
                // A full refresh redraws both the newly selected row and the previously selected
                // row.
                languageAdapter.notifyDataSetChanged();
                return;
            case 5:
                final PersonalTagAdapter personalTagAdapter = (PersonalTagAdapter) owner;
                final PersonalTagModel personalTag = (PersonalTagModel) payload;
                NullChecks.checkNotNullParameter(personalTagAdapter, "this$0");
                NullChecks.checkNotNullParameter(personalTag, "$model");
                ArrayList selectedTags = personalTagAdapter.selected;
                // Each tap toggles membership. contains and remove go by PersonalTagModel.equals,
                // so an equal but distinct model also toggles off.
                if (selectedTags.contains(personalTag)) {
                    selectedTags.remove(personalTag);
                } else {
                    selectedTags.add(personalTag);
                }
                personalTagAdapter.listener.getClass();
                NullChecks.checkNotNullParameter(selectedTags, "selectedTags");
                personalTagAdapter.notifyDataSetChanged();
                return;
            case 6:
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) owner;
                Episode trendingEpisode = (Episode) payload;
                NullChecks.checkNotNullParameter(homeFeedAdapter, "this$0");
                NullChecks.checkNotNullParameter(trendingEpisode, "$model");
                homeFeedAdapter.playListener.onEpisodeClick(trendingEpisode, "more_trending");
                return;
            case 7:
                ResolutionAdapter resolutionAdapter = (ResolutionAdapter) owner;
                Resolution resolution = (Resolution) payload;
                NullChecks.checkNotNullParameter(resolutionAdapter, "this$0");
                NullChecks.checkNotNullParameter(resolution, "$resolution");
                RequestCallback requestCallback = (RequestCallback) resolutionAdapter.listener;
                // kind 0 means the payload is a ShortPlayTabFragment; any other kind is treated as
                // a PlayDetailActivity.
                switch (requestCallback.kind) {
                    case 0:
                        final ShortPlayTabFragment shortPlayTabFragment = (ShortPlayTabFragment) requestCallback.payload;
                        View recycler = shortPlayTabFragment.getBinding().header.recycler;
                        NullChecks.checkNotNullExpressionValue(recycler, "recycler");
                        // The resolution list is hidden once a choice is made.
                        recycler.setVisibility(View.INVISIBLE);
                        // The choice is stored in the view model before the label is rebuilt, so
                        // setResolutionText shows it rather than the default.
                        shortPlayTabFragment.getRankViewModel().selectedResolution = resolution;
                        TextView resolutionText = shortPlayTabFragment.getBinding().header.resolutionText;
                        NullChecks.checkNotNullExpressionValue(resolutionText, "tvResolution");
                        setResolutionText(resolutionText, shortPlayTabFragment.getRankViewModel().defaultResolution, shortPlayTabFragment.getRankViewModel().selectedResolution);
                        // Only the player on the current pager page gets the new resolution; if
                        // there is no fragment or no player there, only the label and the view
                        // model change.
                        ShortPlayDetailFragment currentFragment = shortPlayTabFragment.getAdapter().getFragmentAt(shortPlayTabFragment.getBinding().pager.getCurrentItem());
                        if (currentFragment != null) {
                            ShortPlayFragment shortPlayFragment = currentFragment.shortPlayFragment;
                            if (shortPlayFragment != null) {
                                shortPlayFragment.setResolution(resolution);
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        PlayDetailActivity playDetailActivity = (PlayDetailActivity) requestCallback.payload;
                        View detailRecycler = ((ActivityPlayDetailBinding) playDetailActivity.getBinding()).header.recycler;
                        NullChecks.checkNotNullExpressionValue(detailRecycler, "recycler");
                        // Same steps as kind 0, run against the detail activity's binding, view
                        // model and pager fragments.
                        detailRecycler.setVisibility(View.INVISIBLE);
                        playDetailActivity.getViewModel().selectedResolution = resolution;
                        TextView detailResolutionText = ((ActivityPlayDetailBinding) playDetailActivity.getBinding()).header.resolutionText;
                        NullChecks.checkNotNullExpressionValue(detailResolutionText, "tvResolution");
                        setResolutionText(detailResolutionText, playDetailActivity.getViewModel().defaultResolution, playDetailActivity.getViewModel().selectedResolution);
                        // The page fragment is looked up at currentIndex - 1, so currentIndex 3
                        // targets fragments index 2.
                        ShortPlayDetailFragment shortPlayDetailFragment = (ShortPlayDetailFragment) CollectionUtils.getOrNull(playDetailActivity.currentIndex - 1, playDetailActivity.getPagerAdapter().fragments);
                        if (shortPlayDetailFragment != null) {
                            ShortPlayFragment detailPlayFragment = shortPlayDetailFragment.shortPlayFragment;
                            if (detailPlayFragment != null) {
                                detailPlayFragment.setResolution(resolution);
                                return;
                            }
                            return;
                        }
                        return;
                }
            case 8:
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) owner;
                String content = (String) payload;
                NullChecks.checkNotNullParameter(searchHistoryAdapter, "this$0");
                NullChecks.checkNotNullParameter(content, "$content");
                // Passes the tapped history string to the adapter's onItemClick callback.
                searchHistoryAdapter.getOnItemClick().invoke(content);
                return;
            case 9:
                LangActivity langActivity = (LangActivity) owner;
                String langWhenEntered = (String) payload;
                int requestCode = LangActivity.REQUEST_CODE;
                NullChecks.checkNotNullParameter(langActivity, "this$0");
                NullChecks.checkNotNullParameter(langWhenEntered, "$langWhenEntered");
                kotlin.Lazy<LanguageViewModel> lazyViewModel = langActivity.viewModelLazy;
                LanguageModel selectedModel = ((LanguageViewModel) lazyViewModel.getValue()).selectedLanguage;
                Locale selectedLocale;
                // If the chosen language code equals the one the screen opened with, nothing is
                // saved and the screen just closes; for example, it opened with "en" and English
                // is still chosen.
                if (NullChecks.areEqual((selectedModel == null || (selectedLocale = selectedModel.locale) == null) ? null : selectedLocale.getLanguage(), langWhenEntered)) {
                    langActivity.finish();
                    return;
                }
                AppSettings appSettings = AppSettings.INSTANCE;
                LanguageModel langModel = ((LanguageViewModel) lazyViewModel.getValue()).selectedLanguage;
                NullChecks.checkNotNull(langModel);
                String language = langModel.locale.getLanguage();
                NullChecks.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Language and country are saved as separate settings from the selected locale.
                appSettings.setSelectedLang(language);
                LanguageModel areaModel = ((LanguageViewModel) lazyViewModel.getValue()).selectedLanguage;
                NullChecks.checkNotNull(areaModel);
                String country = areaModel.locale.getCountry();
                NullChecks.checkNotNullExpressionValue(country, "getCountry(...)");
                appSettings.setSelectedArea(country);
                Context context = AppContextHolder.getContext();
                // The locale is rebuilt from the saved settings rather than from the model, then
                // applied to the app context's resources so later lookups use it.
                Locale locale = new Locale(appSettings.getSelectedLang2(), appSettings.getSelectedArea2());
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                Configuration configuration = context.getResources().getConfiguration();
                configuration.setLocale(locale);
                context.getResources().updateConfiguration(configuration, displayMetrics);
                // With fillEnListInJaKoPt on, English is stored as a second language, so choosing
                // "ja" saves ["ja", "en"]; otherwise only ["ja"] is saved.
                if (((Boolean) AppSettings.fillEnListInJaKoPt.getValue(appSettings, AppSettings.PROPERTIES[24])).booleanValue()) {
                    SettingsStore settingsStore = SettingsStore.INSTANCE;
                    String[] languages = new String[2];
                    languages[0] = appSettings.getSelectedLang2();
                    String englishLanguage = Locale.ENGLISH.getLanguage();
                    NullChecks.checkNotNullExpressionValue(englishLanguage, "getLanguage(...)");
                    languages[1] = englishLanguage;
                    settingsStore.getClass();
                    SettingsStore.saveLanguages(languages);
                } else {
                    SettingsStore settingsStore = SettingsStore.INSTANCE;
                    String[] languages = {appSettings.getSelectedLang2()};
                    settingsStore.getClass();
                    SettingsStore.saveLanguages(languages);
                }
                // After saving, a LanguageRestartAction coroutine is launched and
                // StartLoadingActivity is started with source "from_lang_change"; then both
                // language events are posted.
                CoroutineLauncher.launch(SettingsStore.INSTANCE, null, 0, new LanguageRestartAction(2, null), 3);
                langActivity.startActivity(StartLoadingActivity.Companion.createIntent(langActivity, "from_lang_change"));
                Analytics.postEvent("df_setting_language_change", null);
                Analytics.postEvent("df_multilan_start", MapUtils.mapOf(new Pair("language_select", appSettings.getSelectedLang2())));
                return;
            case 10:
                // Owner and payload are swapped compared with the other branches: owner is the
                // gender id from when the screen opened, and payload is the activity.
                String genderIdWhenEnter = (String) owner;
                PersonalSettingActivity personalSettingActivity = (PersonalSettingActivity) payload;
                PersonalSettingActivity.Companion defaultFactory = PersonalSettingActivity.Companion;
                NullChecks.checkNotNullParameter(genderIdWhenEnter, "$genderIdWhenEnter");
                NullChecks.checkNotNullParameter(personalSettingActivity, "this$0");
                // The gender is written to AppSettings only when it differs from the value the
                // screen opened with.
                boolean genderChanged = !NullChecks.areEqual(genderIdWhenEnter, personalSettingActivity.gender);
                if (genderChanged) {
                    AppSettings genderSettings = AppSettings.INSTANCE;
                    String gender = personalSettingActivity.gender;
                    genderSettings.getClass();
                    NullChecks.checkNotNullParameter(gender, "<set-?>");
                    kotlin.reflect.KProperty genderProperty = AppSettings.PROPERTIES[8];
                    AppSettings.genderTagId.setValue(genderSettings, genderProperty, gender);
                }
                AppSettings settings = AppSettings.INSTANCE;
                // Compares the group id string stored in AppSettings with the activity's current
                // selection string.
                boolean idsChanged = !NullChecks.areEqual(settings.getSelectGids(), personalSettingActivity.getSelectedIdsString());
                if (idsChanged) {
                    // saveSettings runs only in this branch. The toast below shows once if either
                    // setting changed.
                    personalSettingActivity.saveSettings();
                    String string = personalSettingActivity.getString(R.string.short_settings_done);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(personalSettingActivity, string, Toast.LENGTH_SHORT).show();
                } else if (genderChanged) {
                    String string = personalSettingActivity.getString(R.string.short_settings_done);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(personalSettingActivity, string, Toast.LENGTH_SHORT).show();
                }
                // The analytics event and finish() run on every confirm, whether or not anything
                // changed.
                Analytics.postEvent("df_setting_personal_change", MapUtils.mapOf(new Pair("gender_select", personalSettingActivity.getGenderLabel()), new Pair("tip_select", settings.getSelectedTagIds(false).toString())));
                personalSettingActivity.finish();
                return;
            case 11:
                // Hands owner, payload and the clicked view to N7.a.
                N7.a((N7) owner, (com.inmobi.media.m7) payload, view);
                return;
            default:
                // Any other stub ends here. The owner is only null-checked and the holder's
                // adapter position is read, and nothing else is done.
                Object positionTracker = owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;
                positionTracker.getClass();
                holder.getAdapterPosition();
                return;
        }
    }

    /** The resolution label: the chosen resolution, else the default one, else empty. */
    private static void setResolutionText(TextView text, Resolution defaultResolution, Resolution selected) {
        Resolution shown = selected != null ? selected : defaultResolution;
        text.setText(shown != null ? shown.toString(com.ss.ttvideoengine.model.VideoRef.TYPE_VIDEO) : "");
    }
}
