/*
 * Keeps the app's persisted settings in one store named "common", each setting a static typed
 * preference delegate that the accessor methods read or write. The static block builds PROPERTIES
 * first, then INSTANCE, then every delegate against INSTANCE with its default, and this order is
 * required because later steps use earlier ones. Each accessor hands its delegate the KProperty at
 * a fixed index in PROPERTIES, so a delegate and its index must stay paired. A static list holds
 * SettingsListener objects without duplicates, and getSelectedTagIds turns the stored '#'-joined
 * id string plus the gender tag into a list of Long values.
 */
package fever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AppSettings extends PreferenceStore {
    public static final KProperty[] PROPERTIES;
    public static final AppSettings INSTANCE;
    /**
     * Registered SettingsListener objects; addListener and removeListener keep each one at most
     * once, comparing by equals.
     */
    public static final ArrayList listeners;
    public static final BooleanPref isFirstInstall;
    public static final LongPref dailyReportSerONTimeMills;
    public static final LongPref dailyReportNotifyPermONTimeMills;
    public static final StringPref selectedLang;
    public static final StringPref selectedArea;
    public static final BooleanPref isLangActioned;
    public static final BooleanPref isPersonalActioned;
    public static final StringPref selectedTagIdsString;
    public static final StringPref genderTagId;
    public static final IntPref lockEpisodeStartNum;
    public static final IntPref perUnlockedNum;
    public static final LongPref splashLoadingTimeSeconds;
    public static final IntPref permDialogShowIntervalCount;
    public static final IntPref localPerDialogShowChanceIndex;
    public static final LongPref lastGetServiceTimeMills;
    public static final IntPref serverDataFetchIntervalMinutes;
    public static final IntPref sysNotifyPermReqCount;
    public static final IntPref pendingReqPermType;
    public static final BooleanPref interfaceOn;
    public static final StringPref latestAreaCode;
    public static final LongPref latestDetailShortPlayId;
    public static final IntPref latestDetailShortPlayIndex;
    public static final IntPref dataLoadPageCount;
    public static final BooleanPref searchAdEnable;
    public static final BooleanPref fillEnListInJaKoPt;
    public static final BooleanPref rateLogicOn;
    public static final BooleanPref isPopAppraisal;
    public static final BooleanPref isAppraisal;
    public static final IntPref allWatchCount;
    public static final IntPref rateFinishDeep;
    public static final BooleanPref isFirstEnterDetailActivity;
    public static final LongPref ratePopupInterval;
    public static final LongPref lastAppraisalTime;
    public static final BooleanPref rateGiftShow;
    public static final IntPref rateGiftEpisode;
    public static final IntPref nowNoAdCount;

    static {
        // isFirstInstall's reference is built directly with the factory, while the rest go through
        // Failures.propertyRef with the same factory; it still sits at index 0.
        PropertyReference1Impl firstInstallRef = new PropertyReference1Impl(AppSettings.class, "isFirstInstall", "isFirstInstall()Z", 0);
        ReflectionFactory factory = new ReflectionFactory();
        // Position in this array is the index the accessors pass to their delegates: 0
        // isFirstInstall, 3 selectedLang, 7 selectedTagIdsString, 8 genderTagId, 28 allWatchCount,
        // 35 nowNoAdCount. Inserting or moving an entry shifts every later index, so accessors
        // would then read or write a different preference.
        PROPERTIES = new KProperty[]{
                factory.property1(firstInstallRef),
                Failures.propertyRef(AppSettings.class, "dailyReportSerONTimeMills", "getDailyReportSerONTimeMills()J", factory),
                Failures.propertyRef(AppSettings.class, "dailyReportNotifyPermONTimeMills", "getDailyReportNotifyPermONTimeMills()J", factory),
                Failures.propertyRef(AppSettings.class, "selectedLang", "getSelectedLang()Ljava/lang/String;", factory),
                Failures.propertyRef(AppSettings.class, "selectedArea", "getSelectedArea()Ljava/lang/String;", factory),
                Failures.propertyRef(AppSettings.class, "isLangActioned", "isLangActioned()Z", factory),
                Failures.propertyRef(AppSettings.class, "isPersonalActioned", "isPersonalActioned()Z", factory),
                Failures.propertyRef(AppSettings.class, "selectedTagIdsString", "getSelectedTagIdsString()Ljava/lang/String;", factory),
                Failures.propertyRef(AppSettings.class, "genderTagId", "getGenderTagId()Ljava/lang/String;", factory),
                Failures.propertyRef(AppSettings.class, "lockEpisodeStartNum", "getLockEpisodeStartNum()I", factory),
                Failures.propertyRef(AppSettings.class, "perUnlockedNum", "getPerUnlockedNum()I", factory),
                Failures.propertyRef(AppSettings.class, "splashLoadingTimeSeconds", "getSplashLoadingTimeSeconds()J", factory),
                Failures.propertyRef(AppSettings.class, "permDialogShowIntervalCount", "getPermDialogShowIntervalCount()I", factory),
                Failures.propertyRef(AppSettings.class, "localPerDialogShowChanceIndex", "getLocalPerDialogShowChanceIndex()I", factory),
                Failures.propertyRef(AppSettings.class, "lastGetServiceTimeMills", "getLastGetServiceTimeMills()J", factory),
                Failures.propertyRef(AppSettings.class, "serverDataFetchIntervalMinutes", "getServerDataFetchIntervalMinutes()I", factory),
                Failures.propertyRef(AppSettings.class, "sysNotifyPermReqCount", "getSysNotifyPermReqCount()I", factory),
                Failures.propertyRef(AppSettings.class, "pendingReqPermType", "getPendingReqPermType()I", factory),
                Failures.propertyRef(AppSettings.class, "interfaceOn", "getInterfaceOn()Z", factory),
                Failures.propertyRef(AppSettings.class, "latestAreaCode", "getLatestAreaCode()Ljava/lang/String;", factory),
                Failures.propertyRef(AppSettings.class, "latestDetailShortPlayId", "getLatestDetailShortPlayId()J", factory),
                Failures.propertyRef(AppSettings.class, "latestDetailShortPlayIndex", "getLatestDetailShortPlayIndex()I", factory),
                Failures.propertyRef(AppSettings.class, "dataLoadPageCount", "getDataLoadPageCount()I", factory),
                Failures.propertyRef(AppSettings.class, "searchAdEnable", "getSearchAdEnable()Z", factory),
                Failures.propertyRef(AppSettings.class, "fillEnListInJaKoPt", "getFillEnListInJaKoPt()Z", factory),
                Failures.propertyRef(AppSettings.class, "rateLogicOn", "getRateLogicOn()Z", factory),
                Failures.propertyRef(AppSettings.class, "isPopAppraisal", "isPopAppraisal()Z", factory),
                Failures.propertyRef(AppSettings.class, "isAppraisal", "isAppraisal()Z", factory),
                Failures.propertyRef(AppSettings.class, "allWatchCount", "getAllWatchCount()I", factory),
                Failures.propertyRef(AppSettings.class, "rateFinishDeep", "getRateFinishDeep()I", factory),
                Failures.propertyRef(AppSettings.class, "isFirstEnterDetailActivity", "isFirstEnterDetailActivity()Z", factory),
                Failures.propertyRef(AppSettings.class, "ratePopupInterval", "getRatePopupInterval()J", factory),
                Failures.propertyRef(AppSettings.class, "lastAppraisalTime", "getLastAppraisalTime()J", factory),
                Failures.propertyRef(AppSettings.class, "rateGiftShow", "getRateGiftShow()Z", factory),
                Failures.propertyRef(AppSettings.class, "rateGiftEpisode", "getRateGiftEpisode()I", factory),
                Failures.propertyRef(AppSettings.class, "nowNoAdCount", "getNowNoAdCount()I", factory)
        };
        // Created after PROPERTIES and before any delegate, because each delegate below is built
        // with INSTANCE; moving this line later would hand them null.
        INSTANCE = new AppSettings("common");
        listeners = new ArrayList<>();
        // The second argument is the default value, e.g. true for isFirstInstall and 10 for
        // serverDataFetchIntervalMinutes.
        isFirstInstall = PreferenceStore.booleanPref(INSTANCE, true);
        dailyReportSerONTimeMills = PreferenceStore.longPref(INSTANCE, 0L);
        dailyReportNotifyPermONTimeMills = PreferenceStore.longPref(INSTANCE, 0L);
        selectedLang = PreferenceStore.stringPref(INSTANCE, "", null, 14);
        selectedArea = PreferenceStore.stringPref(INSTANCE, "", null, 14);
        isLangActioned = PreferenceStore.booleanPref(INSTANCE, false);
        isPersonalActioned = PreferenceStore.booleanPref(INSTANCE, false);
        selectedTagIdsString = PreferenceStore.stringPref(INSTANCE, "", SettingsExtras.tagIds, 6);
        genderTagId = PreferenceStore.stringPref(INSTANCE, "", SettingsExtras.genderTag, 6);
        lockEpisodeStartNum = PreferenceStore.intPref(INSTANCE, 6);
        perUnlockedNum = PreferenceStore.intPref(INSTANCE, 2);
        splashLoadingTimeSeconds = PreferenceStore.longPref(INSTANCE, 15L);
        permDialogShowIntervalCount = PreferenceStore.intPref(INSTANCE, 0);
        // localPerDialogShowChanceIndex starts at -1, as do latestDetailShortPlayId and
        // latestDetailShortPlayIndex below, while the counters start at 0.
        localPerDialogShowChanceIndex = PreferenceStore.intPref(INSTANCE, -1);
        lastGetServiceTimeMills = PreferenceStore.longPref(INSTANCE, 0L);
        serverDataFetchIntervalMinutes = PreferenceStore.intPref(INSTANCE, 10);
        sysNotifyPermReqCount = PreferenceStore.intPref(INSTANCE, 0);
        pendingReqPermType = PreferenceStore.intPref(INSTANCE, 1);
        interfaceOn = PreferenceStore.booleanPref(INSTANCE, true);
        latestAreaCode = PreferenceStore.stringPref(INSTANCE, "", null, 14);
        latestDetailShortPlayId = PreferenceStore.longPref(INSTANCE, -1L);
        latestDetailShortPlayIndex = PreferenceStore.intPref(INSTANCE, -1);
        dataLoadPageCount = PreferenceStore.intPref(INSTANCE, 500);
        // Search ads default to on only when English is the selected language.
        searchAdEnable = PreferenceStore.booleanPref(INSTANCE, NullChecks.areEqual(INSTANCE.getSelectedLang2(), Locale.ENGLISH.getLanguage()));
        fillEnListInJaKoPt = PreferenceStore.booleanPref(INSTANCE, false);
        rateLogicOn = PreferenceStore.booleanPref(INSTANCE, false);
        isPopAppraisal = PreferenceStore.booleanPref(INSTANCE, false);
        isAppraisal = PreferenceStore.booleanPref(INSTANCE, false);
        allWatchCount = PreferenceStore.intPref(INSTANCE, 0);
        rateFinishDeep = PreferenceStore.intPref(INSTANCE, 1);
        isFirstEnterDetailActivity = PreferenceStore.booleanPref(INSTANCE, true);
        ratePopupInterval = PreferenceStore.longPref(INSTANCE, -1L);
        lastAppraisalTime = PreferenceStore.longPref(INSTANCE, 0L);
        rateGiftShow = PreferenceStore.booleanPref(INSTANCE, false);
        rateGiftEpisode = PreferenceStore.intPref(INSTANCE, 10);
        nowNoAdCount = PreferenceStore.intPref(INSTANCE, 0);
    }

    /**
     * Passes the store id to PreferenceStore; the shared INSTANCE uses "common".
     */
    public AppSettings(String mmkvId) {
        super(mmkvId);
    }

    /**
     * Adding the same listener twice leaves a single entry, because contains checks equals first.
     */
    public static void addListener(SettingsListener listener) {
        ArrayList registered = AppSettings.listeners;
        if (!registered.contains(listener)) {
            registered.add(listener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public static void removeListener(SettingsListener listener) {
        ArrayList registered = AppSettings.listeners;
        if (registered.contains(listener)) {
            registered.remove(listener);
        }
    }

    /**
     * Each getter passes this and its PROPERTIES entry to the delegate and casts the returned
     * object, here index 6; the Number casts below unbox ints and longs the same way.
     */
    public final boolean isPersonalActioned2() {
        return (Boolean)isPersonalActioned.getValue(this, PROPERTIES[6]);
    }

    public final String getSelectedLang2() {
        return (String)selectedLang.getValue(this, PROPERTIES[3]);
    }

    /**
     * Writes through index 3, the same entry getSelectedLang2 reads, so that getter sees the new
     * value; searchAdEnable's default, fixed at class initialization, does not.
     */
    public final void setSelectedLang(String value) {
        selectedLang.setValue(this, PROPERTIES[3], value);
    }

    public final String getSelectedArea2() {
        return (String)selectedArea.getValue(this, PROPERTIES[4]);
    }

    public final void setSelectedArea(String value) {
        selectedArea.setValue(this, PROPERTIES[4], value);
    }

    public final String getGenderTagId2() {
        return (String)genderTagId.getValue(this, PROPERTIES[8]);
    }

    /**
     * Returns perUnlockedNum at index 10, which getFreeEpisodeCount also returns.
     */
    public final int getPerUnlockedNum2() {
        return ((Number)perUnlockedNum.getValue(this, PROPERTIES[10])).intValue();
    }

    /**
     * Parses the '#'-separated tag ids; when {@code withGender} is set, the gender tag id is appended.
     */
    public final ArrayList getSelectedTagIds(boolean withGender) {
        ArrayList selectedTagIds = new ArrayList();
        // An empty stored string means no ids were chosen: the result is [12] when withGender is
        // true and genderTagId is "12", otherwise an empty list.
        if (((String)selectedTagIdsString.getValue(this, PROPERTIES[7])).length() == 0) {
            // The gender id comes from INSTANCE rather than this, and an empty gender id is
            // skipped before any parse.
            if (withGender && INSTANCE.getGenderTagId2().length() > 0) {
                try {
                    // A gender id that does not parse as a long is passed to ResultKt.createFailure and
                    // left out, and the call still returns.
                    selectedTagIds.add(Long.valueOf(Long.parseLong(INSTANCE.getGenderTagId2())));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }

            return selectedTagIds;
        } else {
            // Non-empty case: the string is read again and split on '#' only; spaces around a part
            // are not trimmed, so " 3" does not parse.
            String joinedIds = (String)selectedTagIdsString.getValue(this, PROPERTIES[7]);
            String[] separators = new String[]{"#"};
            // Kotlin's split keeps empty pieces, so "3##7" or a trailing '#' produces an empty
            // part; limit 0 puts no cap on the number of parts.
            Iterable parts = (Iterable)StringsKt.split(joinedIds, separators, false, 0);
            // Initial capacity is the part count when parts is a Collection, otherwise 10.
            ArrayList parsedIds = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator iterator = parts.iterator();

            while(iterator.hasNext()) {
                String part = (String)iterator.next();
                // This parse has no try, so any part that is empty or not a whole number throws
                // NumberFormatException out of the method instead of being skipped.
                parsedIds.add(Long.valueOf(Long.parseLong(part)));
            }

            // Worked example: stored "3#7", gender "12", withGender true gives [3, 7, 12]; with
            // withGender false it gives [3, 7].
            ArrayList tagIds = new ArrayList(parsedIds);
            // The gender id is appended after the selected ids without checking for it among them,
            // so stored "12" with gender "12" yields [12, 12].
            if (withGender && INSTANCE.getGenderTagId2().length() > 0) {
                try {
                    tagIds.add(Long.valueOf(Long.parseLong(INSTANCE.getGenderTagId2())));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }

            // The list is newly built on each call, so a caller can change it without touching the
            // stored string.
            return tagIds;
        }
    }

    public final String getLatestAreaCode2() {
        return (String)latestAreaCode.getValue(this, PROPERTIES[19]);
    }

    public final int getLocalPerDialogShowChanceIndex2() {
        return ((Number)localPerDialogShowChanceIndex.getValue(this, PROPERTIES[13])).intValue();
    }

    public final int getSysNotifyPermReqCount2() {
        return ((Number)sysNotifyPermReqCount.getValue(this, PROPERTIES[16])).intValue();
    }

    public final int getPendingReqPermType2() {
        return ((Number)pendingReqPermType.getValue(this, PROPERTIES[17])).intValue();
    }

    public final int getLatestDetailShortPlayIndex2() {
        return ((Number)latestDetailShortPlayIndex.getValue(this, PROPERTIES[21])).intValue();
    }

    public final void setPendingReqPermType(int value) {
        Integer boxed = value;
        pendingReqPermType.setValue(this, PROPERTIES[17], boxed);
    }

    public final int getAllWatchCount2() {
        return ((Number)allWatchCount.getValue(this, PROPERTIES[28])).intValue();
    }

    public final long getRatePopupInterval2() {
        return ((Number)ratePopupInterval.getValue(this, PROPERTIES[31])).longValue();
    }

    /**
     * nowNoAdCount sits at index 35, the last entry; getNowNoAdCount and getNoAdCount return the
     * same value.
     */
    public final int getNowNoAdCount2() {
        return ((Number)nowNoAdCount.getValue(this, PROPERTIES[35])).intValue();
    }

    // The other names that callers use for the fields above, each pointed at its field.
    public static final KProperty[] properties = PROPERTIES, delegatedProperties = PROPERTIES, $$delegatedProperties = PROPERTIES;
    /**
     * These aliases point at the same delegate objects, so a write through either name is seen by
     * both; they are assigned after the static block, which therefore cannot use them.
     */
    public static final BooleanPref rateBonusEnabled = rateGiftShow;
    public static final IntPref rateBonusCount = rateGiftEpisode, noAdCount = nowNoAdCount;

    /**
     * Several accessors below read a field whose name differs from the method's, so check the
     * field in the body before relying on the method name.
     */
    public final String getLanguage() { return getSelectedLang2(); }
    public final String currentLanguage() { return getSelectedLang2(); }
    public final String getGenderTagId() { return getGenderTagId2(); }
    public final String getGender() { return getGenderTagId2(); }
    /**
     * Sets the gender id that getSelectedTagIds(true) appends as a Long; a value that is not a
     * whole number is left out of that list.
     */
    public final void setGender(String value) { genderTagId.setValue(this, PROPERTIES[8], value); }
    public final String getSelectGids() { return selectedTagIdsString.getValue(this, PROPERTIES[7]); }
    /**
     * Stores the raw '#'-joined string that getSelectedTagIds parses, e.g. "3#7"; every part must
     * parse as a long or that method throws.
     */
    public final void setSelectGids(String value) { selectedTagIdsString.setValue(this, PROPERTIES[7], value); }
    public final ArrayList selectedTagIds(boolean withGender) { return getSelectedTagIds(withGender); }
    public final ArrayList selectedGenreIds(boolean withGender) { return getSelectedTagIds(withGender); }
    /**
     * Returns lockEpisodeStartNum (index 9, default 6).
     */
    public final int getUnlockPrice() { return lockEpisodeStartNum.getValue(this, PROPERTIES[9]); }
    /**
     * Returns perUnlockedNum (index 10, default 2).
     */
    public final int getFreeEpisodeCount() { return getPerUnlockedNum2(); }
    /**
     * Both go through dailyReportSerONTimeMills at index 1, default 0.
     */
    public final long getDailyReportSerONTimeMills() { return dailyReportSerONTimeMills.getValue(this, PROPERTIES[1]); }
    public final void setDailyReportSerONTimeMills(long value) { dailyReportSerONTimeMills.setValue(this, PROPERTIES[1], value); }
    public final long getDailyReportNotifyPermONTimeMills() { return dailyReportNotifyPermONTimeMills.getValue(this, PROPERTIES[2]); }
    public final void setDailyReportNotifyPermONTimeMills(long value) { dailyReportNotifyPermONTimeMills.setValue(this, PROPERTIES[2], value); }
    public final boolean getFillEnListInJaKoPt() { return fillEnListInJaKoPt.getValue(this, PROPERTIES[24]); }
    /**
     * Returns permDialogShowIntervalCount (index 12, default 0).
     */
    public final int getDisplayIntervalLimit() { return permDialogShowIntervalCount.getValue(this, PROPERTIES[12]); }
    /**
     * Reads, and the setter below writes, localPerDialogShowChanceIndex at index 13, default -1.
     */
    public final int getDisplayIntervalCount() { return getLocalPerDialogShowChanceIndex2(); }
    public final void setDisplayIntervalCount(int value) { localPerDialogShowChanceIndex.setValue(this, PROPERTIES[13], value); }
    /**
     * Both use sysNotifyPermReqCount at index 16, default 0.
     */
    public final int getNotificationRequestCount() { return getSysNotifyPermReqCount2(); }
    public final void setNotificationRequestCount(int value) { sysNotifyPermReqCount.setValue(this, PROPERTIES[16], value); }
    /**
     * Both use pendingReqPermType at index 17, default 1.
     */
    public final int getPopupType() { return getPendingReqPermType2(); }
    public final void setPopupType(int value) { setPendingReqPermType(value); }
    /**
     * Returns latestDetailShortPlayId (index 20, default -1) as a long.
     */
    public final long getLastSyncTime() { return latestDetailShortPlayId.getValue(this, PROPERTIES[20]); }
    /**
     * Returns latestDetailShortPlayIndex (index 21, default -1).
     */
    public final int getSyncFlag() { return getLatestDetailShortPlayIndex2(); }
    /**
     * Writes allWatchCount at index 28, the value getAllWatchCount2 reads.
     */
    public final void setAllWatchCount2(int value) { allWatchCount.setValue(this, PROPERTIES[28], value); }
    public final int getNowNoAdCount() { return getNowNoAdCount2(); }
    public final int getNoAdCount() { return getNowNoAdCount2(); }
    /**
     * Returns interfaceOn (index 18, default true).
     */
    public final boolean getInterfaceOn() { return interfaceOn.getValue(this, PROPERTIES[18]); }
}
