/*
 * Holds the SDK's global state and runs its one-time initialization, then offers thin entry points
 * that forward content queries to ShortPlayRequests. init checks the config on the caller's thread
 * and moves initState from 0 to 1. It then runs the heavy setup (crash monitor, AppLog, video
 * engine, token check) as a TaskExecutor task. notifyInitFinished sets the state to 2 or back to 0
 * and drains the queued listeners. createDetailPage builds nothing until initState is 2 and
 * ageQualified is true.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.apm.insight.MonitorCrash;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.detail.deferred.DeferredSetup;
import com.bytedance.sdk.shortplay.detail.setup.SetupTask;
import com.pandora.ttlicense2.utils.IOUtils;
import com.ss.ttvideoengine.TTVideoEngine;

import fever.EnvConfigBuilder;
import fever.VideoEnv;
import fever.VodConfigBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class SdkCore {
    /**
     * Application context when available; set early in init, even when the later config checks
     * fail.
     */
    private static Context appContext;
    /**
     * Stored only after every config check in init passes, so it stays null until a first
     * validation succeeds.
     */
    private static PSSDK.Config config;
    /**
     * The setters only put non-empty strings here; copy-on-write so readers on other threads
     * iterate a stable snapshot.
     */
    public static final List<String> extraTags = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<PSSDK.PSSDKInitListener> initListeners = new CopyOnWriteArrayList<>();
    /**
     * 0 = not started or failed (init may run again), 1 = init running, 2 = init succeeded.
     */
    private static final AtomicInteger initState = new AtomicInteger(0);
    /**
     * False until setAgeQualified(true); createDetailPage returns null while it is false.
     */
    public static boolean ageQualified;

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static PSSDK.Config getConfig() {
        return config;
    }

    /**
     * Records the result (2 on success, 0 on failure) and tells each registered listener, if any.
     */
    private static void notifyInitFinished(PSSDK.ErrorInfo errorInfo) {
        // Clearing afterwards means each queued listener hears one outcome; a failure resets the
        // state to 0 so a later init call can pass its compareAndSet.
        if (PSSDK.ErrorInfo.SUCCESS == errorInfo) {
            initState.set(2);
            for (PSSDK.PSSDKInitListener listener : initListeners) {
                listener.onInitFinished(true, PSSDK.ErrorInfo.SUCCESS);
            }
        } else {
            initState.set(0);
            for (PSSDK.PSSDKInitListener listener : initListeners) {
                listener.onInitFinished(false, errorInfo);
            }
        }
        initListeners.clear();
    }

    public static int getInitState() {
        return initState.get();
    }

    public static void addInitListener(PSSDK.PSSDKInitListener listener) {
        // Already initialized: the listener is called synchronously on the caller's thread instead
        // of being queued.
        if (initState.get() == 2) {
            listener.onInitFinished(true, PSSDK.ErrorInfo.SUCCESS);
            return;
        }

        initListeners.add(listener);
    }

    public static void notifyInitResult(PSSDK.ErrorInfo errorInfo) {
        notifyInitFinished(errorInfo);
    }

    public static void reportRevenue(PSSDK.RevenueInfo revenueInfo) {
        Episode episode = null;
        String instanceId = null;
        // Episode and instance id come from the detail page currently shown, if any; with no page
        // both stay null and the event is still sent, while a null revenueInfo sends nothing.
        ShortPlayDetailFragment instance = ShortPlayDetailFragment.getCurrentInstance();
        if (instance != null) {
            episode = instance.adapter == null ? null : instance.adapter.getCurrentEpisode();
            instanceId = instance.instanceId;
        }
        if (revenueInfo != null)
            ErrorReporter.sendEvent("shortplay_revenue", episode, null,
                    new ErrorReporter.RevenueReport(revenueInfo, instanceId));
    }

    public static void checkServiceAvailable(PSSDK.ServiceCheckResultListener listener) {
        if (listener == null)
            return;

        // Probes the service by asking for one episode (page 1, size 1) of a fixed series id.
        // Success maps to SUPPORT, error code 10011 to NOT_SUPPORT, and every other failure to
        // NETWORK_ERROR.
        ShortPlay shortPlay = new ShortPlay(101001L, "", 1, 1, "", "", "");
        ShortPlayRequests.requestEpisodeList(shortPlay, 1, 1, new ShortPlayRequests.FeedListListener<Episode>() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                PSSDK.ServiceAvailableResult checkResult;
                if (errorInfo.code == 10011) {
                    checkResult = PSSDK.ServiceAvailableResult.NOT_SUPPORT;
                } else {
                    checkResult = PSSDK.ServiceAvailableResult.NETWORK_ERROR;
                }
                AppLogger.debug("checkPlayStatus: result is ", checkResult);
                listener.onCheckResult(checkResult);
            }

            @Override
            public void onSuccess(PSSDK.FeedListLoadResult<Episode> episodeFeedListLoadResult) {
                AppLogger.debug("checkPlayStatus: result is ", PSSDK.ServiceAvailableResult.SUPPORT);
                listener.onCheckResult(PSSDK.ServiceAvailableResult.SUPPORT);
            }
        });
    }

    public static List<String> getExtraTags() {
        return extraTags;
    }

    public static void setExtraTags(List<String> tags) {
        // Replaces the whole list and drops null and empty entries: ["a", "", null, "b"] leaves
        // ["a", "b"], and a null list just empties it. Clear and add are separate steps, so a
        // concurrent reader can briefly see a partial list.
        extraTags.clear();
        if (tags != null) {
            for (String s : tags) {
                if (!TextUtils.isEmpty(s)) {
                    extraTags.add(s);
                }
            }
        }
    }

    public static void setExtraTag(String tag) {
        // Replaces any earlier tags with this single one, or leaves the list empty for a null or
        // empty tag.
        extraTags.clear();
        if (!TextUtils.isEmpty(tag)) {
            extraTags.add(tag);
        }
    }

    public static void fetchLatestFeed(int page, int pageSize, PSSDK.FeedListResultListener listener) {
        // The three feed helpers differ only in the last argument to requestFilteredList (1, 2 or
        // 3) and, for tags, the tag id list.
        ShortPlayRequests.requestFilteredList(null, null, null, page, pageSize, 1, listener);
    }

    public static void fetchHotFeed(int page, int pageSize, PSSDK.FeedListResultListener listener) {
        ShortPlayRequests.requestFilteredList(null, null, null, page, pageSize, 2, listener);
    }

    public static void fetchTagFeed(long tagId, int page, int pageSize, PSSDK.FeedListResultListener listener) {
        // Rejected locally with code -1 and no request sent; with a null listener the rejection is
        // silent.
        if (tagId <= 0) {
            if (listener != null)
                listener.onFail(new PSSDK.ErrorInfo(-1, "tagId should be greater than 0"));
            return;
        }

        ArrayList<Long> tagIds = new ArrayList<>();
        tagIds.add(tagId);
        ShortPlayRequests.requestFilteredList(null, null, tagIds, page, pageSize, 3, listener);
    }

    public static void setAgeQualified(boolean ageQualified) {
        SdkCore.ageQualified = ageQualified;
    }

    /**
     * Provides the functionality to create a page for viewing
     * the details of a specified short series.
     */
    @Nullable
    public static ShortPlayFragment createDetailPage(ShortPlay shortPlay, PSSDK.DetailPageConfig config, PSSDK.ShortPlayDetailPageListener listener) {
        // Checks run in this order; the first failure logs its reason and returns null without
        // telling the listener.
        if (shortPlay == null) {
            AppLogger.debug("create detail page fail, shortPlay is null");
            return null;
        }

        if (shortPlay.total <= 0) {
            AppLogger.debug("create detail page fail, shortPlay.total is " + shortPlay.total);
            return null;
        }

        if (shortPlay.id == 0) {
            AppLogger.debug("create detail page fail, shortPlay.id is " + shortPlay.id);
            return null;
        }

        // Requires init to have succeeded, not merely started.
        if (SdkCore.getInitState() != 2) {
            AppLogger.debug("create detail page fail, sdk is not init finished");
            return null;
        }

        if (!ageQualified) {
            AppLogger.debug("create detail page fail, " + PSSDK.ErrorInfo.SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18.msg);
            return null;
        }

        ShortPlayDetailFragment detailFragment = new ShortPlayDetailFragment();
        detailFragment.setData(shortPlay, config, listener);
        return detailFragment;
    }

    public static void fetchShortPlayList(String id, boolean searchById, int page, int searchCount, ShortPlayRequests.FeedListListener<ShortPlay> listener) {
        ShortPlayRequests.searchShortPlays(id, searchById, page, searchCount, listener);
    }

    public static void fetchFeedByIds(List<Long> includeTags, List<Long> excludeTags, int page, int pageSize, PSSDK.FeedListResultListener listener) {
        // Same last argument 1 as fetchLatestFeed, with include and exclude tag lists added.
        ShortPlayRequests.requestFilteredList(includeTags, excludeTags, null, page, pageSize, 1, listener);
    }

    public static void fetchFeedPage(int page, int pageSize, PSSDK.FeedListResultListener listener) {
        ShortPlayRequests.fetchFeedList(page, pageSize, listener);
    }

    public static void fetchCategoryList(String parentId, PSSDK.CategoryListResultListener listener) {
        ShortPlayRequests.requestCategoryList(parentId, listener);
    }

    // reports the init timings and the license info as the sdk_init event
    public static void reportInitEvent(long initStart, long taskStart, long initLoggerTime, long initVideoEngineTime, long initOthersTime) {
        JSONObject params = new JSONObject();
        try {
            // duration spans from the init call to this report; task_wait_time is how long the
            // init task waited before it began running.
            params.put("duration", SystemClock.elapsedRealtime() - initStart);
            params.put("task_wait_time", taskStart - initStart);

            params.put("logger_used_time", initLoggerTime);
            params.put("player_used_time", initVideoEngineTime);
            params.put("others_used_time", initOthersTime);

            try {
                // The asset is JSON whose Content field holds base64-encoded JSON. A read or parse
                // failure is only logged and leaves any earlier PlayInfoParser.license in place.
                String contentString = IOUtils.inputStream2String(appContext.getAssets().open(config.licenseAssertPath));

                JSONObject jsonObject = new JSONObject(contentString);
                jsonObject = new JSONObject(new String(Base64.decode(jsonObject.optString("Content"), Base64.DEFAULT)));

                PlayInfoParser.license = PlayInfoParser.License.parse(jsonObject);
                AppLogger.debug("lic: ", PlayInfoParser.license);
            } catch (Exception throwable) {
                AppLogger.debug("parse lic fail", throwable);
            }

            PlayInfoParser.License lic = PlayInfoParser.license;
            // License fields are added only when some license has been parsed.
            if (lic != null) {
                params.put("lic_id", lic.licenseId);
                params.put("lic_type", lic.licenseType);
                params.put("lic_edition", lic.edition);
                params.put("lic_start_time", lic.startTime);
                params.put("lic_expire_time", lic.expireTime);
            }
        } catch (Exception e) {
            AppLogger.debug("", e);
        }
        // Sent even when building params stopped part-way, carrying whatever fields were put
        // before the error.
        ErrorReporter.sendRawEvent("sdk_init", params);
    }

    /**
     * 初始化SDK。
     * 多次调用不会重复初始化，已初始化完成时会直接通知成功。
     */
    public static void init(final Context context, PSSDK.Config config, final PSSDK.PSSDKInitListener initListener) {
        // Only the call that moves the state from 0 to 1 goes on. A repeated or concurrent call
        // returns here, and only one finding the state at 2 has its listener told of success.
        if (!initState.compareAndSet(0, 1)) {
            if (initListener != null && initState.get() == 2)
                initListener.onInitFinished(true, PSSDK.ErrorInfo.SUCCESS);
            return;
        }

        if (context == null) {
            // This ends init through notifyInitFinished, resetting the state to 0 and reaching
            // only listeners queued earlier via addInitListener, since this call's listener is
            // added further down.
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "context is null"));
            return;
        }

        appContext = context;
        // The application context replaces the given one when available; it lives as long as the
        // process, unlike an Activity context.
        Context applicationContext = appContext.getApplicationContext();
        if (applicationContext != null)
            appContext = applicationContext;

        if (config == null) {
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "config is null"));
            return;
        }

        if (initListener != null)
            initListeners.add(initListener);

        if (TextUtils.isEmpty(config.appId)) {
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "appId is invalid"));
            return;
        }

        if (TextUtils.isEmpty(config.vodAppId)) {
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "vodAppId is invalid"));
            return;
        }

        if (TextUtils.isEmpty(config.securityKey)) {
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "securityKey is invalid"));
            return;
        }

        if (TextUtils.isEmpty(config.licenseAssertPath)) {
            notifyInitFinished(new PSSDK.ErrorInfo(-1, "licenseAssertPath is empty"));
            return;
        }

        SdkCore.config = config;

        AppLogger.debug("package=", context.getPackageName());
        AppLogger.debug("appId=", config.appId);
        AppLogger.debug("vodAppId=", config.vodAppId);
        // The security key is masked in the log.
        AppLogger.debug("securityKey=", "***");
        AppLogger.debug("licenseAssertPath=", config.licenseAssertPath);
        AppLogger.debug("version=", PSSDK.getVersion());
        AppLogger.debug("autoInitVideoPlayer=", config.autoInitVideoPlayer);
        long initStart = SystemClock.elapsedRealtime();

        // Everything below runs on a TaskExecutor thread, so init returns before setup ends and
        // the result arrives through the listeners.
        TaskExecutor.submit(new TaskExecutor.NamedTask("init") {
            @Override
            public void run() {
                // start marks when the task actually began; reportInitEvent subtracts initStart
                // from it to get the queue wait.
                long start = SystemClock.elapsedRealtime();
                try {
                    Context sdkContext = getAppContext();

                    // apm
                    ApmSessionReporter.hostAppId = getConfig().appId;
                    String[] packages = {"com.bytedance.sdk.shortplay", "com.ss.ttm", "com.ss.ttvideoengine",
                            "com.ss.mediakit", "com.ss.texturerender", "com.pandora"};
                    // The crash monitor setup has its own catch, so its failure is logged and init
                    // continues without it.
                    try {
                        String deviceId = AppInfo.getDid();
                        ApmSessionReporter.monitor = MonitorCrash.initSDK(sdkContext, "APM_AID_PLACEHOLDER", 1300L, "1.3.0.0", packages);
                        ApmSessionReporter.monitor.setCustomDataCallback(new SessionUserDataProvider());
                        ApmSessionReporter.monitor.config().setDeviceId(deviceId);
                        ApmSessionReporter.monitor.setReportUrl("apm.shortplay.example");
                        ApmSessionReporter.monitor.addTags("host_appid", ApmSessionReporter.hostAppId);
                        ApmSessionReporter.monitor.addTags("sdk_version", "1.3.0.0");
                        ApmSessionReporter.monitor.config().setChannel("release");
                        ApmSessionReporter.logCallback = (log, level, throwable) -> AppLogger.error(level + ": " + log, throwable);
                        if (!TextUtils.isEmpty(deviceId)) {
                            // The session report runs as its own task and only when a device id is
                            // available.
                            TaskExecutor.submit(new TaskExecutor.NamedTask("reportApmPV") {
                                @Override
                                public void run() {
                                    ApmSessionReporter.reportSession(deviceId);
                                }
                            });
                        }
                        // errors reported before the apm was ready
                        ApmSessionReporter.LogEntry pendingError = ApmSessionReporter.lastLog;
                        // The parked entry is taken and cleared before replay so it is logged
                        // once.
                        ApmSessionReporter.lastLog = null;
                        if (pendingError != null) {
                            ApmSessionReporter.logCallback.log(pendingError.message, pendingError.level, pendingError.throwable);
                        }
                    } catch (Throwable t) {
                        AppLogger.debug("init Apm fail or not include Apm module, " + t.getMessage());
                    }

                    // logger(appLog)
                    long loggerStart = SystemClock.elapsedRealtime();
                    ErrorReporter.appLogInstance = AppLog.newInstance();
                    InitConfig initConfig = new InitConfig("APPLOG_APP_ID_PLACEHOLDER", "pssdk");
                    initConfig.setUriConfig(1);
                    initConfig.setMacEnable(false);
                    initConfig.setImeiEnable(false);
                    initConfig.setAutoStart(true);
                    initConfig.setAutoTrackEnabled(false);
                    ErrorReporter.appLogInstance.init(sdkContext, initConfig);
                    ErrorReporter.appLogInstance.addDataObserver(new ErrorReporter.AppLogDataObserver());
                    // A new session id on each run of this task.
                    ErrorReporter.sessionId = UUID.randomUUID().toString();
                    long initLoggerTime = SystemClock.elapsedRealtime() - loggerStart;

                    // video engine
                    long videoEngineStart = SystemClock.elapsedRealtime();
                    TTVideoEngine.setIntValue(1164, 1);
                    TTVideoEngine.setIntValue(9016, 1);
                    File cacheRoot = AppInfo.getCacheDir();
                    // The video cache sits under AppInfo's cache dir, or the context's cache dir
                    // when that is null, and is created if missing.
                    File videoCacheDir = new File(cacheRoot == null ? sdkContext.getCacheDir() : cacheRoot, "pssdk_video_cache");
                    if (!videoCacheDir.exists()) {
                        videoCacheDir.mkdirs();
                    }
                    VodConfigBuilder vodConfigBuilder = new VodConfigBuilder(sdkContext);
                    vodConfigBuilder.cacheDirPath = videoCacheDir.getAbsolutePath();
                    // Cache size limit of 1073741824 (2^30) for the video engine config.
                    vodConfigBuilder.maxCacheSize = 1073741824;
                    // The video environment is set up only when autoInitVideoPlayer is on; its
                    // time is measured either way.
                    if (getConfig().autoInitVideoPlayer) {
                        EnvConfigBuilder envConfigBuilder = new EnvConfigBuilder();
                        envConfigBuilder.context = sdkContext;
                        envConfigBuilder.appId = getConfig().vodAppId;
                        envConfigBuilder.appName = "shortplaysdk";
                        envConfigBuilder.appChannel = "googleplay";
                        envConfigBuilder.licenseUri = "assets:///" + getConfig().licenseAssertPath;
                        envConfigBuilder.licenseCallback = new PlayInfoParser.LicenseCallback();
                        envConfigBuilder.vodConfig = vodConfigBuilder.build();
                        VideoEnv.init(envConfigBuilder.build());
                    }
                    long initVideoEngineTime = SystemClock.elapsedRealtime() - videoEngineStart;

                    long othersStart = SystemClock.elapsedRealtime();
                    // Token check and setup task are started before success is reported, so
                    // listeners hear of success only after both calls return.
                    AccessTokenManager.checkAccessToken();
                    SetupTask.start(getAppContext());
                    notifyInitResult(PSSDK.ErrorInfo.SUCCESS);
                    // The init event goes out after listeners are told, using the timings measured
                    // above.
                    reportInitEvent(initStart, start, initLoggerTime, initVideoEngineTime, SystemClock.elapsedRealtime() - othersStart);
                    ConfigSync.start(getAppContext());
                    AppInfo.getVersionName();
                    DeferredSetup.start(context);
                } catch (Throwable t) {
                    // Any throwable from this task becomes a failure result with code -1, which
                    // resets initState to 0.
                    AppLogger.debug("init fail", t);
                    notifyInitResult(new PSSDK.ErrorInfo(-1, t.getMessage()));
                }
            }
        });
    }

    public static void clearCache() {
        // Runs off the caller's thread: clears the video engine caches, then deletes AppInfo's
        // cache directory, which holds pssdk_video_cache whenever that directory exists.
        TaskExecutor.submit(new TaskExecutor.NamedTask("clearCache") {
            @Override
            public void run() {
                TTVideoEngine.clearAllCaches();
                File cacheDir = AppInfo.getCacheDir();
                if (cacheDir != null)
                    AppInfo.deleteRecursively(cacheDir);
            }
        });
    }
}
