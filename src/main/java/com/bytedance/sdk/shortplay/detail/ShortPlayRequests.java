/*
 * Builds and sends the short-play server requests: feed, filtered list, search, episode detail,
 * categories, per-episode like and collect stats, play tokens, and like and collect reports. Each
 * request method except postJson checks its inputs where it has checks, queues a named task
 * through TaskExecutor, and inside it calls ensureSdkReady. The request body is built only in that
 * call's onSuccess. The body starts from baseParams, gets the endpoint's fields added, and is
 * posted through NetClient with a JsonCallback. That callback's parseResponse checks the code
 * field, builds result objects and reports to the caller's listener. List results share
 * episodeOrder for sorting episodes by index, and the language helpers fall back to
 * AppInfo.getLanguage() when no language is given.
 */
package com.bytedance.sdk.shortplay.detail;

import android.text.TextUtils;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers; the one piece of static state is the shared episode comparator.
 */
public final class ShortPlayRequests {

    /**
     * Per-episode counts built by requestBehavior. The collect fields come from the parent play's
     * entry and are copied to each of its episodes. likeCount and liked are set after construction
     * from the episode's own entry, and stay 0 and false when those entries are absent.
     */
    public static final class EpisodeStat {
        /**
         * Together with episodeId this forms the requestBehavior map key by plain concatenation,
         * so vid "v1" and episode "e2" give the key "v1e2".
         */
        public String vid;
        public final String episodeId;
        /**
         * Play-level total from total_collect_info.count, or 0 when that object or its count is
         * absent.
         */
        public int collectCount;
        /**
         * True only when user_collect_info.count is exactly 1.
         */
        public boolean collected;
        /**
         * Filled from total_like_info.count after construction; stays 0 when that object is
         * missing.
         */
        public int likeCount;
        /**
         * True only when user_like_info.count is exactly 1.
         */
        public boolean liked;

        public EpisodeStat(String vid, String episodeId, int collectCount, boolean collected) {
            this.vid = vid;
            this.episodeId = episodeId;
            this.collectCount = collectCount;
            this.collected = collected;
        }
    }

    /**
     * Orders episodes ascending by index by subtracting indexes. For example, indexes 3 and 1 give
     * 2, so the episode with index 1 sorts first. The comparator is raw, so compare receives
     * Object and casts; a non-Episode element throws ClassCastException.
     */
    private static final Comparator<Episode> episodeOrder = new Comparator() {

        public int compare(Object o, Object o2) {
            return ((Episode) o).index - ((Episode) o2).index;
        }
    };

    /**
     * Returns a one-element array holding either the given language or, when it is null or empty,
     * AppInfo.getLanguage(). For example, "en" gives ["en"] and "" gives the app language; the
     * length check after the put is what triggers the fallback.
     */
    public static JSONArray languageArray(String str) {
        JSONArray jSONArray = new JSONArray();
        if (!TextUtils.isEmpty(str)) {
            jSONArray.put(str);
        }
        if (jSONArray.length() == 0) {
            jSONArray.put(AppInfo.getLanguage());
        }
        return jSONArray;
    }

    /**
     * Returned raw so it can sort lists declared with any element type; sorting anything other
     * than Episode objects fails on the cast in compare.
     */
    public static Comparator getEpisodeComparator() {
        return episodeOrder;
    }

    /**
     * Copies every list element into the array in order, casting each to String, so a non-String
     * element throws ClassCastException. A list such as ["en", "fr"] is sent as is, while a null
     * or empty list yields a single AppInfo.getLanguage() entry.
     */
    public static JSONArray languageListArray(List list) {
        JSONArray jSONArray = new JSONArray();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                jSONArray.put((String) it.next());
            }
        }
        if (jSONArray.length() == 0) {
            jSONArray.put(AppInfo.getLanguage());
        }
        return jSONArray;
    }

    /**
     * Returns null rather than an empty array for a null or empty list. Callers pass the result to
     * JSONObject.put, and org.json's put removes the key when the value is null, so an empty
     * filter is left out of the body instead of being sent as [].
     */
    public static JSONArray nonEmptyJsonArray(List list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONArray json = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            json.put(it.next());
        }
        return json;
    }

    /**
     * Shared starting body for every request method except refreshPlayToken and postJson. Any
     * exception, for example from the app context or the signature lookup, is swallowed. The
     * object then holds only the fields put before the failure: if AppInfo.getAppSignature()
     * throws, only package_name is present.
     */
    public static JSONObject baseParams() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("package_name", SdkCore.getAppContext().getPackageName());
            jSONObject.put("apk_sign", AppInfo.getAppSignature());
            jSONObject.put("user_id", AppInfo.getUserId());
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    /**
     * Callback of requestBehavior; unlike FeedListListener.onFail, onFailed carries no error code
     * or message.
     */
    public interface BehaviorListener<T> {
        void onFailed();

        void onLoaded(T data);
    }

    /**
     * Requests one page of the feed; index and count must both be at least 1. Checks run in the
     * order index, count, listener. Index 0 with a listener reports -1 "index should be great than
     * 0", while any invalid input with a null listener returns without any report.
     */
    public static void fetchFeedList(int index, int count, final FeedListListener<ShortPlay> listener) {
        if (index <= 0) {
            if (listener != null) {
                listener.onFail(new PSSDK.ErrorInfo(-1, "index should be great than 0"));
                return;
            }
            return;
        } else if (count <= 0) {
            if (listener != null) {
                listener.onFail(new PSSDK.ErrorInfo(-1, "count should be great than 0"));
                return;
            }
            return;
        } else if (listener == null) {
            AppLogger.debug("request feed list cancelled by listener is null");
            return;
        }
        // Queued as a named task; the request body is built only when ensureSdkReady calls
        // onSuccess.
        TaskExecutor.submit(new TaskExecutor.NamedTask("req_feed_list") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            // display_languages comes from SdkCore.extraTags, with the
                            // app-language fallback of languageListArray; page and page_size pass
                            // index and count unchanged.
                            params.put("display_languages", languageListArray(SdkCore.extraTags));
                            params.put("page", index);
                            params.put("page_size", count);
                        } catch (JSONException unused) {
                        }
                        // Posted with RequestType.LIST, the same type that requestFilteredList
                        // uses.
                        NetClient.getInstance().postRequest("/ps/shortplay/new_list", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                // Transport errors are logged and reported with code -1 and the
                                // exception's message.
                                AppLogger.debug("new_list req fail", iOException);
                                onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                            }

                            // Uses getInt, getString and getBoolean for code, message and
                            // has_more, so a missing field throws and ends in the catch with code
                            // -1 instead of a result. A missing req_id only logs an empty string.
                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                PSSDK.FeedListLoadResult feedListLoadResult;
                                try {
                                    int i = jSONObject.getInt("code");
                                    String string = jSONObject.getString("message");
                                    AppLogger.debug("new_list.reqId = ", jSONObject.optString("req_id"));
                                    if (i != 0) {
                                        // The server's own code and message go to the caller
                                        // before the error is passed to ErrorReporter, and no
                                        // result object is built.
                                        onFail(new PSSDK.ErrorInfo(i, string));
                                        ErrorReporter.reportServerError(response, i, string);
                                        return false;
                                    }
                                    feedListLoadResult = new PSSDK.FeedListLoadResult();
                                    feedListLoadResult.hasMore = jSONObject.getBoolean("has_more");
                                    // A single top-level country value is passed into every
                                    // ShortPlay built from data.
                                    String optString = jSONObject.optString("country");
                                    jSONObject.optLong("play_url_expire_time");
                                    // A missing data array is not an error: the result then
                                    // carries hasMore from the response and an empty list.
                                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                                    if (optJSONArray != null) {
                                        int i2 = 0;
                                        while (i2 < optJSONArray.length()) {
                                            ShortPlay createFromJSON = ShortPlay.createFromJSON(optString, optJSONArray.getJSONObject(i2));
                                            // Sorts each play's episodes in place by index before
                                            // the play is added to the result.
                                            Collections.sort(createFromJSON.episodes, ShortPlayRequests.getEpisodeComparator());
                                            feedListLoadResult.dataList.add(createFromJSON);
                                            i2++;
                                        }
                                    }
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }
                                // Called outside the try, so an exception thrown by the listener
                                // is not turned into a second failure report.
                                listener.onSuccess(feedListLoadResult);
                                return true;
                            }
                        }, NetClient.RequestType.LIST);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        // Reached when ensureSdkReady fails, for example with SDK_NOT_INITIALIZED
                        // when SdkCore.getInitState() is 0; the error is logged and forwarded
                        // unchanged.
                        AppLogger.debug("req fail " + errorInfo);
                        listener.onFail(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Result callback shared by the feed, filtered list, search and episode detail requests;
     * requestCategoryList uses PSSDK.CategoryListResultListener instead.
     */
    public interface FeedListListener<T> {
        void onFail(PSSDK.ErrorInfo errorInfo);

        void onSuccess(PSSDK.FeedListLoadResult<T> result);
    }

    /**
     * Fetches fresh play info for one episode and writes it back into the Episode. No listener is
     * involved, so callers see the outcome only through episode.loading, loaded and playInfo.
     * Every path clears episode.loading: readiness failure, transport failure, and the finally
     * block of parsing.
     */
    public static void refreshPlayToken(final Episode episode) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("ref_pla_tok") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        // Unlike the other requests, the body holds only vid, without the
                        // baseParams fields.
                        JSONObject params = new JSONObject();
                        try {
                            params.put("vid", episode.videoId);
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/play_auth_token/get", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                // A transport failure only clears loading; loaded and playInfo
                                // stay as they were.
                                episode.loading = false;
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                try {
                                    // Uses optInt, so a response without code reads as 0 and is
                                    // treated as success.
                                    int optInt = jSONObject.optInt("code");
                                    String optString = jSONObject.optString("message");
                                    AppLogger.debug("get.logId=", jSONObject.optString("req_id"));
                                    if (optInt == 0) {
                                        // When play_info_list is missing or PlayInfoParser returns
                                        // null, the previous playInfo is kept, yet loaded is still
                                        // set to true for any zero code.
                                        JSONArray optJSONArray = jSONObject.optJSONArray("play_info_list");
                                        if (optJSONArray != null) {
                                            PlayInfo playInfo = PlayInfoParser.createVideoInfo(episode.videoId, optJSONArray);
                                            if (playInfo != null) {
                                                episode.playInfo = playInfo;
                                            }
                                        }
                                        episode.loaded = true;
                                    } else {
                                        // A non-zero code is only passed to ErrorReporter; loaded
                                        // is left unchanged.
                                        ErrorReporter.reportServerError(response, optInt, optString);
                                    }
                                    // Returns true for a non-zero code as well; only a parse
                                    // exception returns false.
                                    return true;
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    return false;
                                } finally {
                                    // Runs after the return value is computed, on success, server
                                    // error and exception alike.
                                    episode.loading = false;
                                }
                            }
                        }, null);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        // If the SDK is not ready, no request is made; loading is cleared and
                        // loaded is left unchanged.
                        episode.loading = false;
                    }
                });
            }
        });
    }

    /**
     * Sends a like or unlike for one episode; operate is 1 for like and 2 for unlike, so like
     * false sends 2. actionResultListener may be null, and every path checks it before calling it.
     */
    public static void reportLike(final Episode episode, final boolean like, final PSSDK.ActionResultListener actionResultListener) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("reportLike") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            // shortplay_id is read from the episode's parent play, so
                            // episode.shortPlay must be set before this runs.
                            params.put("shortplay_id", episode.shortPlay.id);
                            params.put("episode_id", episode.episodeId);
                            params.put("operate", like ? 1 : 2);
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/shortplay/like", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                // With a null listener, a transport failure is dropped without any
                                // report.
                                PSSDK.ActionResultListener listener = actionResultListener;
                                if (listener != null) {
                                    listener.onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                                }
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                try {
                                    // code is read with optInt, so a response without it counts as
                                    // success and calls onSuccess.
                                    int optInt = jSONObject.optInt("code");
                                    String optString = jSONObject.optString("message");
                                    AppLogger.debug("like.logId=", jSONObject.optString("req_id"));
                                    if (optInt != 0) {
                                        ErrorReporter.reportServerError(response, optInt, optString);
                                        PSSDK.ActionResultListener listener = actionResultListener;
                                        if (listener != null) {
                                            listener.onFail(new PSSDK.ErrorInfo(optInt, optString));
                                        }
                                    } else {
                                        PSSDK.ActionResultListener listener2 = actionResultListener;
                                        if (listener2 != null) {
                                            listener2.onSuccess();
                                        }
                                    }
                                    // Returns true for both zero and non-zero codes; a non-zero
                                    // code has already gone to ErrorReporter and the listener. A
                                    // parse exception is only logged and returns false, without
                                    // calling the listener.
                                    return true;
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    return false;
                                }
                            }
                        }, null);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        PSSDK.ActionResultListener listener = actionResultListener;
                        if (listener != null) {
                            listener.onFail(errorInfo);
                        }
                    }
                });
            }
        });
    }

    // Waits for SDK initialization, then checks that the SDK may be used before continuing.
    public static void ensureSdkReady(final PSSDK.ActionResultListener actionResultListener) {
        // State 0 fails at once with SDK_NOT_INITIALIZED; any other state waits on an init
        // listener registered with SdkCore.
        if (SdkCore.getInitState() == 0) {
            actionResultListener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
        } else {
            SdkCore.addInitListener(new PSSDK.PSSDKInitListener() {

                public void onInitFinished(boolean initResult, PSSDK.ErrorInfo errorInfo) {
                    if (initResult) {
                        // Even after a successful init, the call fails with the under-18 error
                        // when SdkCore.ageQualified is false.
                        if (!SdkCore.ageQualified) {
                            PSSDK.ActionResultListener listener = actionResultListener;
                            if (listener != null) {
                                listener.onFail(PSSDK.ErrorInfo.SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18);
                                return;
                            }
                            return;
                        }
                        // onSuccess is not called here; the listener is passed on to
                        // AccessTokenManager.register.
                        AccessTokenManager.register(actionResultListener);
                    } else if (actionResultListener != null) {
                        // A failed init forwards the init error unchanged.
                        actionResultListener.onFail(errorInfo);
                    }
                }
            });
        }
    }

    /**
     * Loads the detail of one play: a list of episodes, plus collect totals that are written into
     * the ShortPlay itself. No argument is checked: index and count go to the server as given, and
     * every path calls listener without a null check.
     */
    public static void requestEpisodeList(final ShortPlay shortPlay, final int index, final int count, final FeedListListener<Episode> listener) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("req_epi_list") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            params.put("shortplay_id", shortPlay.id);
                            params.put("index", index);
                            params.put("count", count);
                            // Languages come from the play's own language, with the app language
                            // as fallback, not from SdkCore.extraTags as in the list requests.
                            params.put("display_languages", languageArray(shortPlay.language));
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/shortplay/detail", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                listener.onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                PSSDK.FeedListLoadResult feedListLoadResult = new PSSDK.FeedListLoadResult();
                                // fromCache is true only when the X-From-Cache response header is
                                // exactly "1"; a missing header gives false.
                                feedListLoadResult.fromCache = "1".equals(response.header("X-From-Cache"));
                                try {
                                    int i = jSONObject.getInt("code");
                                    String string = jSONObject.getString("message");
                                    AppLogger.debug("detail.reqId = ", jSONObject.optString("req_id"));
                                    if (i != 0) {
                                        listener.onFail(new PSSDK.ErrorInfo(i, string));
                                        ErrorReporter.reportServerError(response, i, string);
                                        return false;
                                    }
                                    // data is required: getJSONObject throws when it is missing,
                                    // which ends in onFail with code -1.
                                    JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                                    String optString = jSONObject2.optString("country");
                                    // The play's collect fields are reset before parsing, so
                                    // values from an earlier load never carry over.
                                    shortPlay.totalCollectCount = 0;
                                    JSONObject optJSONObject = jSONObject2.optJSONObject("total_collect_info");
                                    if (optJSONObject != null) {
                                        // count defaults to -1 when the key is missing, which the
                                        // >= 0 check rejects, so a missing or negative count
                                        // leaves the total at 0.
                                        int optInt = optJSONObject.optInt("count", -1);
                                        if (optInt >= 0) {
                                            shortPlay.totalCollectCount = optInt;
                                        }
                                    }
                                    // isCollected ends true only when user_collect_info.count is
                                    // 1; a count of 2, a missing object or a missing count all
                                    // give false.
                                    shortPlay.isCollected = false;
                                    JSONObject optJSONObject2 = jSONObject2.optJSONObject("user_collect_info");
                                    if (optJSONObject2 != null) {
                                        int optInt2 = optJSONObject2.optInt("count", -1);
                                        if (optInt2 >= 0) {
                                            shortPlay.isCollected = optInt2 == 1;
                                        }
                                    }
                                    JSONArray optJSONArray = jSONObject2.optJSONArray("episodes");
                                    if (optJSONArray != null) {
                                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                            // Each Episode receives the parent play and the
                                            // top-level country.
                                            Episode episode = new Episode(shortPlay, optJSONArray.getJSONObject(i2), optString);
                                            feedListLoadResult.dataList.add(episode);
                                        }
                                    }
                                    // Episodes are sorted by index after all of them are built, so
                                    // the order sent by the server does not matter.
                                    Collections.sort(feedListLoadResult.dataList, ShortPlayRequests.getEpisodeComparator());
                                } catch (Exception e) {
                                    // An exception here may come after the play's collect fields
                                    // were already updated, so the ShortPlay can change even when
                                    // onFail is reported.
                                    AppLogger.debug("parse response exception", e);
                                    listener.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }
                                listener.onSuccess(feedListLoadResult);
                                return true;
                            }
                        }, NetClient.RequestType.DETAIL);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        listener.onFail(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Collects or uncollects a whole play; operate is 1 for collect and 2 for uncollect. Otherwise
     * it works like reportLike, but without episode_id, and actionResultListener may be null.
     */
    public static void reportCollect(final ShortPlay shortPlay, final boolean collect, final PSSDK.ActionResultListener actionResultListener) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("reportCollect") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            params.put("shortplay_id", shortPlay.id);
                            params.put("operate", collect ? 1 : 2);
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/shortplay/collect", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                PSSDK.ActionResultListener listener = actionResultListener;
                                if (listener != null) {
                                    listener.onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                                }
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                try {
                                    // A missing code reads as 0 through optInt and counts as
                                    // success.
                                    int optInt = jSONObject.optInt("code");
                                    String optString = jSONObject.optString("message");
                                    AppLogger.debug("collect.logId=", jSONObject.optString("req_id"));
                                    if (optInt != 0) {
                                        ErrorReporter.reportServerError(response, optInt, optString);
                                        PSSDK.ActionResultListener listener = actionResultListener;
                                        if (listener != null) {
                                            listener.onFail(new PSSDK.ErrorInfo(optInt, optString));
                                        }
                                    } else {
                                        PSSDK.ActionResultListener listener2 = actionResultListener;
                                        if (listener2 != null) {
                                            listener2.onSuccess();
                                        }
                                    }
                                    // Returns true for both zero and non-zero codes; only a parse
                                    // exception returns false, and it does not call the listener.
                                    return true;
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    return false;
                                }
                            }
                        }, null);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        PSSDK.ActionResultListener listener = actionResultListener;
                        if (listener != null) {
                            listener.onFail(errorInfo);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the category list for one language. The listener is called on every path without a
     * null check.
     */
    public static void requestCategoryList(final String language, final PSSDK.CategoryListResultListener listener) {
        TaskExecutor.submit(new TaskExecutor.NamedTask("req_cate_list") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            // A null or empty language falls back to AppInfo.getLanguage(), so
                            // lang is always present when the put succeeds.
                            if (TextUtils.isEmpty(language)) {
                                params.put("lang", AppInfo.getLanguage());
                            } else {
                                params.put("lang", language);
                            }
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/shortplay/category", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                listener.onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                PSSDK.FeedListLoadResult feedListLoadResult = new PSSDK.FeedListLoadResult();
                                // Marks the result fromCache from the X-From-Cache header, as the
                                // episode detail request does.
                                feedListLoadResult.fromCache = "1".equals(response.header("X-From-Cache"));
                                try {
                                    int i = jSONObject.getInt("code");
                                    String string = jSONObject.getString("message");
                                    AppLogger.debug("category.reqId = ", jSONObject.optString("req_id"));
                                    if (i != 0) {
                                        listener.onFail(new PSSDK.ErrorInfo(i, string));
                                        ErrorReporter.reportServerError(response, i, string);
                                        return false;
                                    }
                                    // category_list is required here, unlike data in the list
                                    // requests: a missing array throws and reports -1.
                                    JSONArray jSONArray = jSONObject.getJSONArray("category_list");
                                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                        // Each entry becomes a ShortPlay.ShortPlayCategory in
                                        // server order; this list is not sorted.
                                        feedListLoadResult.dataList.add(new ShortPlay.ShortPlayCategory(jSONArray.getJSONObject(i2)));
                                    }
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    listener.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }
                                listener.onSuccess(feedListLoadResult);
                                return true;
                            }
                        }, NetClient.RequestType.CATEGORY);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        listener.onFail(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Searches plays by keyword. Checks run listener first, then keyword, pageIndex and pageSize.
     * A null listener returns without a report, and each later failure is reported with code -1.
     * For example, keyword "" reports "keyword is invalid" before the page values are checked.
     */
    public static void searchShortPlays(final String keyword, final boolean fuzzyMatch, final int pageIndex, final int pageSize, final FeedListListener<ShortPlay> listener) {
        if (listener == null) {
            AppLogger.debug("search cancelled by listener is null");
            return;
        } else if (TextUtils.isEmpty(keyword)) {
            listener.onFail(new PSSDK.ErrorInfo(-1, "keyword is invalid"));
            return;
        } else if (pageIndex <= 0) {
            listener.onFail(new PSSDK.ErrorInfo(-1, "pageIndex should be great than 0"));
            return;
        } else if (pageSize <= 0) {
            listener.onFail(new PSSDK.ErrorInfo(-1, "pageSize should be great than 0"));
            return;
        } else {
            TaskExecutor.submit(new TaskExecutor.NamedTask("search") {

                public void run() {
                    ensureSdkReady(new PSSDK.ActionResultListener() {
                        @Override
                        public void onSuccess() {
                            JSONObject params = baseParams();
                            try {
                                params.put("query", keyword);
                                // is_fuzzy is 1 for fuzzy matching and 2 otherwise.
                                params.put("is_fuzzy", fuzzyMatch ? 1 : 2);
                                params.put("display_languages", languageListArray(SdkCore.extraTags));
                                params.put("page", pageIndex);
                                params.put("page_size", pageSize);
                            } catch (JSONException unused) {
                            }
                            // The search response is parsed the same way as the feed: has_more is
                            // required, data is optional, and each play's episodes are sorted by
                            // index.
                            NetClient.getInstance().postRequest("/ps/shortplay/search", params, new NetClient.JsonCallback() {
                                @Override
                                public boolean handleResponse(Response response, Object json) {
                                    return parseResponse(response, (JSONObject) json);
                                }

                                @Override
                                public void onFailure(IOException iOException) {
                                    AppLogger.debug("search req fail", iOException);
                                    onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                                }

                                private boolean parseResponse(Response response, JSONObject jSONObject) {
                                    PSSDK.FeedListLoadResult feedListLoadResult;
                                    try {
                                        int i = jSONObject.getInt("code");
                                        String string = jSONObject.getString("message");
                                        AppLogger.debug("search.reqId = ", jSONObject.optString("req_id"));
                                        if (i != 0) {
                                            onFail(new PSSDK.ErrorInfo(i, string));
                                            ErrorReporter.reportServerError(response, i, string);
                                            return false;
                                        }
                                        feedListLoadResult = new PSSDK.FeedListLoadResult();
                                        feedListLoadResult.hasMore = jSONObject.getBoolean("has_more");
                                        String optString = jSONObject.optString("country");
                                        jSONObject.optLong("play_url_expire_time");
                                        JSONArray optJSONArray = jSONObject.optJSONArray("data");
                                        if (optJSONArray != null) {
                                            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                                ShortPlay createFromJSON = ShortPlay.createFromJSON(optString, optJSONArray.getJSONObject(i2));
                                                Collections.sort(createFromJSON.episodes, ShortPlayRequests.getEpisodeComparator());
                                                feedListLoadResult.dataList.add(createFromJSON);
                                            }
                                        }
                                    } catch (Exception e) {
                                        AppLogger.debug("parse response exception", e);
                                        onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                        return false;
                                    }
                                    listener.onSuccess(feedListLoadResult);
                                    return true;
                                }
                            }, NetClient.RequestType.SEARCH);
                        }

                        @Override
                        public void onFail(PSSDK.ErrorInfo errorInfo) {
                            AppLogger.debug("req fail " + errorInfo);
                            listener.onFail(errorInfo);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads like and collect stats for the given video ids and returns them keyed by vid followed
     * by episode id. An empty AppInfo.getUserId() fails at once, before any task is queued. The
     * listener is called on every path without a null check.
     */
    public static void requestBehavior(List<String> vids, final BehaviorListener<HashMap<String, EpisodeStat>> listener) {
        if (TextUtils.isEmpty(AppInfo.getUserId())) {
            PSSDK.ErrorInfo errorInfo = new PSSDK.ErrorInfo(-1, "user id is empty");
            listener.onFailed();
            return;
        }
        TaskExecutor.submit(new TaskExecutor.NamedTask("req_behavior") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            // A null or empty vids list makes nonEmptyJsonArray return null, and
                            // the vids key is then left out of the body.
                            params.put("vids", nonEmptyJsonArray(vids));
                        } catch (JSONException unused) {
                        }
                        NetClient.getInstance().postRequest("/ps/shortplay/behavior", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                AppLogger.debug("behavior req fail", iOException);
                                onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                HashMap hashMap = new HashMap();
                                try {
                                    int i = jSONObject.getInt("code");
                                    String string = jSONObject.getString("message");
                                    AppLogger.debug("behavior.reqId = ", jSONObject.optString("req_id"));
                                    if (i != 0) {
                                        onFail(new PSSDK.ErrorInfo(i, string));
                                        ErrorReporter.reportServerError(response, i, string);
                                        return false;
                                    }
                                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                                    if (optJSONArray != null) {
                                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                                            // episodes is required in each data entry; a missing
                                            // one throws and fails the whole call with -1, with no
                                            // partial map returned.
                                            JSONArray jSONArray = jSONObject2.getJSONArray("episodes");
                                            JSONObject optJSONObject = jSONObject2.optJSONObject("total_collect_info");
                                            // Play-level collect values use optInt with a default
                                            // of 0, so a missing count reads as 0, and collected
                                            // is true only for a count of exactly 1.
                                            int optInt = optJSONObject != null ? optJSONObject.optInt("count") : 0;
                                            JSONObject optJSONObject2 = jSONObject2.optJSONObject("user_collect_info");
                                            boolean collected = optJSONObject2 != null && optJSONObject2.optInt("count") == 1;
                                            for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                                                JSONObject jSONObject3 = jSONArray.getJSONObject(i3);
                                                // getString throws when vid or episode_id is
                                                // missing, failing the whole response.
                                                EpisodeStat episodeStat = new EpisodeStat(jSONObject3.getString("vid"), jSONObject3.getString("episode_id"), optInt, collected);
                                                // The stat is stored before its like fields are
                                                // filled; the map holds the same object, so the
                                                // later writes still show. A repeated vid and
                                                // episode id pair replaces the earlier entry.
                                                hashMap.put(episodeStat.vid + episodeStat.episodeId, episodeStat);
                                                JSONObject optJSONObject3 = jSONObject3.optJSONObject("total_like_info");
                                                if (optJSONObject3 != null) {
                                                    episodeStat.likeCount = optJSONObject3.optInt("count");
                                                }
                                                JSONObject optJSONObject4 = jSONObject3.optJSONObject("user_like_info");
                                                if (optJSONObject4 != null) {
                                                    episodeStat.liked = optJSONObject4.optInt("count") == 1;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }
                                // The map may be empty when data is missing or holds no episodes,
                                // and that still counts as success.
                                listener.onLoaded(hashMap);
                                return true;
                            }
                        }, null);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        AppLogger.debug("req fail " + errorInfo);
                        // Readiness, transport, server and parse failures all end in onFailed; the
                        // ErrorInfo appears only in the log.
                        listener.onFailed();
                    }
                });
            }
        });
    }

    /**
     * Requests one page of plays filtered by category ids, play ids and tags, ordered by sortType.
     * Validation matches fetchFeedList: index, then count, then listener. Each id list that is
     * null or empty is left out of the body, because nonEmptyJsonArray returns null and put then
     * drops the key.
     */
    public static void requestFilteredList(List<Long> categoryIds, List<Long> shortPlayIds, List<Long> tagList, int index, int count, int sortType, final FeedListListener<ShortPlay> listener) {
        if (index <= 0) {
            if (listener != null) {
                listener.onFail(new PSSDK.ErrorInfo(-1, "index should be great than 0"));
                return;
            }
            return;
        } else if (count <= 0) {
            if (listener != null) {
                listener.onFail(new PSSDK.ErrorInfo(-1, "count should be great than 0"));
                return;
            }
            return;
        } else if (listener == null) {
            AppLogger.debug("request feed list cancelled by listener is null");
            return;
        }
        // The task reuses the name req_feed_list from fetchFeedList.
        TaskExecutor.submit(new TaskExecutor.NamedTask("req_feed_list") {

            public void run() {
                ensureSdkReady(new PSSDK.ActionResultListener() {
                    @Override
                    public void onSuccess() {
                        JSONObject params = baseParams();
                        try {
                            params.put("category_ids", nonEmptyJsonArray(categoryIds));
                            params.put("shortplay_ids", nonEmptyJsonArray(shortPlayIds));
                            params.put("display_languages", languageListArray(SdkCore.extraTags));
                            params.put("page", index);
                            params.put("page_size", count);
                            // sortType is sent as given; its range is not checked here.
                            params.put("sort_type", sortType);
                            params.put("tag_list", nonEmptyJsonArray(tagList));
                            // session_id is read from ErrorReporter.sessionId when the body is
                            // built inside the task, not when this method is called.
                            params.put("session_id", ErrorReporter.sessionId);
                        } catch (JSONException unused) {
                        }
                        // Posted with RequestType.LIST and parsed like the feed response.
                        NetClient.getInstance().postRequest("/ps/shortplay/list", params, new NetClient.JsonCallback() {
                            @Override
                            public boolean handleResponse(Response response, Object json) {
                                return parseResponse(response, (JSONObject) json);
                            }

                            @Override
                            public void onFailure(IOException iOException) {
                                AppLogger.debug("list req fail", iOException);
                                onFail(new PSSDK.ErrorInfo(-1, iOException.getMessage()));
                            }

                            private boolean parseResponse(Response response, JSONObject jSONObject) {
                                PSSDK.FeedListLoadResult feedListLoadResult;
                                try {
                                    int i = jSONObject.getInt("code");
                                    String string = jSONObject.getString("message");
                                    AppLogger.debug("list.reqId = ", jSONObject.optString("req_id"));
                                    if (i != 0) {
                                        // A non-zero code is passed to the caller with the
                                        // server's code and message, and reported to
                                        // ErrorReporter.
                                        onFail(new PSSDK.ErrorInfo(i, string));
                                        ErrorReporter.reportServerError(response, i, string);
                                        return false;
                                    }
                                    feedListLoadResult = new PSSDK.FeedListLoadResult();
                                    // has_more is required; a missing key throws and becomes a -1
                                    // failure.
                                    feedListLoadResult.hasMore = jSONObject.getBoolean("has_more");
                                    String optString = jSONObject.optString("country");
                                    jSONObject.optLong("play_url_expire_time");
                                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                                    if (optJSONArray != null) {
                                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                            ShortPlay createFromJSON = ShortPlay.createFromJSON(optString, optJSONArray.getJSONObject(i2));
                                            Collections.sort(createFromJSON.episodes, ShortPlayRequests.getEpisodeComparator());
                                            feedListLoadResult.dataList.add(createFromJSON);
                                        }
                                    }
                                } catch (Exception e) {
                                    AppLogger.debug("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }
                                listener.onSuccess(feedListLoadResult);
                                return true;
                            }
                        }, NetClient.RequestType.LIST);
                    }
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        AppLogger.debug("req fail " + errorInfo);
                        // Logs readiness errors and forwards them unchanged.
                        listener.onFail(errorInfo);
                    }
                });
            }
        });
    }

    // Posts the JSON body to the given URL; the response is ignored.
    public static void postJson(JSONObject jSONObject, String str) {
        // Builds the request directly on netClient.client instead of postRequest, so no base
        // fields, request type or SDK readiness check apply. str must be a full URL, because
        // OkHttp's Request.Builder.url throws IllegalArgumentException for anything it cannot
        // parse.
        NetClient netClient = NetClient.getInstance();
        String body = jSONObject.toString();
        // onFailure is empty and handleResponse returns false without reading the response, so
        // failures and responses alike are dropped.
        NetClient.StringCallback callback = new NetClient.StringCallback() {

            @Override
            public void onFailure(IOException iOException) {
            }

            @Override
            public boolean handleResponse(Response response, Object result) {
                return false;
            }
        };
        Request request = new Request.Builder().url(str).post(RequestBody.create(body, NetClient.jsonMediaType)).build();
        // enqueue runs the call asynchronously, so postJson returns at once; the call's outcome
        // goes to a SimpleCallback built from netClient and the callback above.
        netClient.client.newCall(request).enqueue(new SimpleCallback(netClient, callback));
    }
}
