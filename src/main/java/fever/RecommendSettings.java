/*
 * Singleton preference store that keeps per-region id lists as JSON strings, plus sortByGender,
 * which reorders short plays. sortByGender reads the current region and gets that region's id list
 * through getListByRegion. When a gender tag is saved, it moves plays that match the tag's genre
 * behind the others. ShortPlayRanker then sorts the plays by those ids and applies
 * moveReadyToFront. The static block must build PROPERTIES and INSTANCE before the preference
 * delegates, because every delegate is bound to INSTANCE and every read takes a property from
 * PROPERTIES by index.
 */
package fever;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

public final class RecommendSettings extends PreferenceStore {
    /**
     * Index order is fixed: 0 allListTW, 1 allListID, 2 popularTw, 3 popularTwMale, 4
     * popularTwFemale, 5 popularID, 6 popularIDMale, 7 popularIDFemale; each getValue call passes
     * the entry for its setting.
     */
    public static final KProperty[] PROPERTIES;
    public static final RecommendSettings INSTANCE;
    public static final ArrayList cache;
    public static final StringPref allListTwSetting;
    public static final StringPref allListIdSetting;
    public static final StringPref popularTwSetting;
    public static final StringPref popularTwMaleSetting;
    public static final StringPref popularTwFemaleSetting;
    public static final StringPref popularIdSetting;
    public static final StringPref popularIdMaleSetting;
    public static final StringPref popularIdFemaleSetting;

    /**
     * Returns a new list; when a gender tag is set, shortPlays must hold Episode objects, since
     * each one is cast.
     */
    public static ArrayList sortByGender(List shortPlays) {
        String region = NetworkClient.getRegion();
        Iterable iterateList = (Iterable) INSTANCE.getListByRegion(region);
        ArrayList idList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterateList, 10));
        Iterator idListIterator = iterateList.iterator();
        while (idListIterator.hasNext()) {
            // Each list element must be a Number; it is taken as an int and boxed as a Long id.
            int intValue = ((Number) idListIterator.next()).intValue();
            idList.add(Long.valueOf(intValue));
        }

        ArrayList collectionFromShortPlaysToSortList = CollectionUtils.toMutableList((Collection) shortPlays);

        AppSettings appSettings = AppSettings.INSTANCE;
        // An empty tag skips the partition, so ranking sees the plays in their given order.
        boolean isGenderTagId2InitOrSetting = appSettings.getGenderTagId2().length() > 0;
        if (isGenderTagId2InitOrSetting) {
            String genderTagId2 = appSettings.getGenderTagId2();
            // Tag "1" selects genre id 1, any other tag selects genre id 2.
            boolean male = NullChecks.areEqual(genderTagId2, String.valueOf(1L));

            // Plays without the selected genre come first, the matching ones after them.
            ArrayList inList2 = new ArrayList();
            ArrayList outListEmptyToSortList = new ArrayList();
            for (Object element2 : collectionFromShortPlaysToSortList) {
                boolean addToInList2 = false;
                Episode episode = (Episode) element2;
                long genreId = male ? 1L : 2L;
                // Categories are checked first, and customTags only when no category matched; a
                // match in either puts the play in inList2.
                for (Object genre : (Iterable) episode.categories) {
                    // Each category or tag must be a WatchHistoryItem; only its id is compared.
                    if (((WatchHistoryItem) genre).id == genreId) {
                        addToInList2 = true;
                        break;
                    }
                }
                if (!addToInList2) {
                    for (Object genre : episode.customTags) {
                        if (((WatchHistoryItem) genre).id == genreId) {
                            addToInList2 = true;
                            break;
                        }
                    }
                }
                if (addToInList2) {
                    inList2.add(element2);
                } else {
                    outListEmptyToSortList.add(element2);
                }
            }
            // Both groups keep their original relative order; for example, plays A(match), B,
            // C(match) become B, A, C.
            collectionFromShortPlaysToSortList = CollectionUtils.toMutableList(CollectionUtils.plus(outListEmptyToSortList, inList2));
        }
        // sortByRank runs on the partitioned list with idList, then moveReadyToFront runs on its
        // result, and the final list is copied into a new ArrayList.
        return new ArrayList(ShortPlayRanker.INSTANCE.moveReadyToFront(ShortPlayRanker.INSTANCE.sortByRank(collectionFromShortPlaysToSortList, idList)));
    }

    public RecommendSettings(String defaultValue) {
        super(defaultValue);
    }

    /**
     * Region "TW" reads the allListTW setting and any other region reads allListID; an empty
     * stored string falls back to CoroutineTasks.allCodes or codeList respectively.
     */
    public final List getListByRegion(String region) {
        boolean isBR = NullChecks.areEqual(region, "TW");
        if (isBR) {
            List result;
            try {
                KProperty property = PROPERTIES[0];
                String allListTw = (String) allListTwSetting.getValue(this, property);
                if (allListTw.length() == 0) {
                    result = CoroutineTasks.allCodes;
                } else {
                    result = JsonSerializer.parseList((String) allListTwSetting.getValue(this, PROPERTIES[0]));
                }
                return result;
            } catch (Exception exception) {
                exception.printStackTrace();
                return CoroutineTasks.allCodes;
            }
        } else {
            List result;
            try {
                KProperty property = PROPERTIES[1];
                String allListId = (String) allListIdSetting.getValue(this, property);
                if (allListId.length() == 0) {
                    result = CoroutineTasks.codeList;
                } else {
                    result = JsonSerializer.parseList((String) allListIdSetting.getValue(this, PROPERTIES[1]));
                }
                return result;
            } catch (Exception exception) {
                exception.printStackTrace();
                return CoroutineTasks.codeList;
            }
        }
    }


    static {
        ReflectionFactory factory = new ReflectionFactory();
        KProperty[] properties = new KProperty[]{
            Failures.propertyRef(RecommendSettings.class, "allListTW", "getAllListTW()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "allListID", "getAllListID()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularTw", "getPopularTw()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularTwMale", "getPopularTwMale()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularTwFemale", "getPopularTwFemale()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularID", "getPopularID()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularIDMale", "getPopularIDMale()Ljava/lang/String;", factory),
            Failures.propertyRef(RecommendSettings.class, "popularIDFemale", "getPopularIDFemale()Ljava/lang/String;", factory)
        };
        PROPERTIES = properties;
        // The store is created before the delegates below, which each take it as their owner.
        RecommendSettings recommend = new RecommendSettings("RecommendSetting");
        INSTANCE = recommend;
        cache = new ArrayList();
        allListTwSetting = PreferenceStore.stringPref(recommend, "", null, 6);
        allListIdSetting = PreferenceStore.stringPref(recommend, "", null, 6);
        popularTwSetting = PreferenceStore.stringPref(recommend, "", null, 14);
        popularTwMaleSetting = PreferenceStore.stringPref(recommend, "", null, 14);
        popularTwFemaleSetting = PreferenceStore.stringPref(recommend, "", null, 14);
        popularIdSetting = PreferenceStore.stringPref(recommend, "", null, 14);
        popularIdMaleSetting = PreferenceStore.stringPref(recommend, "", null, 14);
        popularIdFemaleSetting = PreferenceStore.stringPref(recommend, "", null, 14);
    }
}
