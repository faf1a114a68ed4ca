/*
 * Packages one of many deferred calls as a Runnable: kind picks a branch of run, and the three
 * untyped fields are cast to that branch's argument types, so a kind paired with the wrong
 * arguments fails with ClassCastException only when run executes. Some branches do real work:
 * loading emoji font metadata on a thread pool, updating a media period queue, forwarding media
 * load and format events to an analytics collector, and chaining or completing tasks through a
 * TaskCompletionSource. The rest unpack the fields and pass them unchanged to a static helper
 * method.
 */
package fever;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.heliumsdk.Ilrd;
import com.chartboost.heliumsdk.controllers.banners.BannerController;
import com.chartboost.heliumsdk.domain.CachedAd;
import com.chartboost.heliumsdk.domain.PartnerAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0;
import com.inmobi.media.Lb;
import com.inmobi.media.N7;
import com.inmobi.media.Qb;
import com.inmobi.media.T7;
import com.inmobi.media.V1;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch of run; values without their own case fall through to the default branch.
     */
    public final int kind;
    /**
     * Arguments for the chosen branch, typed only by the casts in run; their meaning differs per
     * kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiConfigLoader emojiConfigLoader = (EmojiConfigLoader) this.first;
                ImageKeyUtils imageKeyUtils = (ImageKeyUtils) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() calls in run act as null checks, throwing NullPointerException on
                // null; this one and the casts above sit outside the try, so their failures escape
                // run instead of reaching onFailure.
                emojiConfigLoader.getClass();
                try {
                    // Any throwable from here on, including the missing-provider exception thrown
                    // below, goes to the catch block.
                    EmojiFontConfig fontConfig = ViewFinder.createFontConfig(emojiConfigLoader.context);
                    if (fontConfig != null) {
                        Object obj = fontConfig.metadataLoader;
                        // The executor is stored while holding the loader's lock, before load is
                        // started, so the load is set up with this pool in place.
                        synchronized (((FontMetadataLoader) obj).lock) {
                            ((FontMetadataLoader) obj).executor = threadPoolExecutor;
                        }
                        ((FontMetadataLoader) fontConfig.metadataLoader).load(new LoaderCallback(imageKeyUtils, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On any failure the error goes to onFailure and the pool is shut down, so it
                    // takes no new work and its threads can end.
                    imageKeyUtils.onFailure(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                QueryLogger queryLogger = (QueryLogger) this.first;
                String str = (String) this.second;
                List<? extends Object> list = (List) this.third;
                Intrinsics.checkNotNullParameter(queryLogger, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                throw null;
            // Kinds 2 to 5 only cast the fields and hand them, in order, to a static helper on the
            // first field's class; nothing else happens in these branches.
            case 2:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.first, (String) this.second, (String) this.third);
                return;
            case 3:
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b) this.first,
                        (com.applovin.impl.sdk.network.d) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 4:
                Ilrd.a((Ilrd) this.first, (String) this.second, (JSONObject) this.third);
                return;
            case 5:
                BannerController.a((BannerController) this.first, (PartnerAd) this.second, (CachedAd) this.third);
                return;
            case 6:
                PeriodQueueUpdater periodQueueUpdater = (PeriodQueueUpdater) this.first;
                PeriodListBuilder periodListBuilder = (PeriodListBuilder) this.second;
                MediaPeriodId readingPeriodId = (MediaPeriodId) this.third;
                periodQueueUpdater.getClass();
                // The built id list is stored in the queue's ordered periods through
                // ImmutableList.copyOf.
                PeriodIdList periodIds = periodListBuilder.build();
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) periodQueueUpdater.analyticsCollector;
                Player player = analyticsCollector.player;
                player.getClass();
                MediaPeriodQueue mediaPeriodQueue = analyticsCollector.periodQueue;
                mediaPeriodQueue.getClass();
                mediaPeriodQueue.orderedPeriods = ImmutableList.copyOf(periodIds);
                // With ids present, the reading period becomes the first id and the loading period
                // the passed readingPeriodId; an empty list leaves both as they were.
                if (!periodIds.isEmpty()) {
                    mediaPeriodQueue.readingPeriod = (MediaPeriodId) periodIds.get(0);
                    readingPeriodId.getClass();
                    mediaPeriodQueue.loadingPeriod = readingPeriodId;
                }
                // The playing period is filled in only when still unset, from the player, the new
                // order, the reading period and the queue's period object; an existing one is
                // kept.
                if (mediaPeriodQueue.playingPeriod == null) {
                    mediaPeriodQueue.playingPeriod = MediaPeriodQueue.findPeriod(player, mediaPeriodQueue.orderedPeriods, mediaPeriodQueue.readingPeriod, mediaPeriodQueue.period);
                }
                // Timelines are refreshed last, after the period fields are settled, using the
                // player's current timeline.
                mediaPeriodQueue.updateTimelines(((PlayerImpl) player).currentTimeline());
                return;
            case 7:
                com.facebook.internal.b0 holder = (com.facebook.internal.b0) this.first;
                Pair<Integer, MediaPeriodId> pair = (Pair) this.second;
                MediaLoadInfo mediaLoadData = (MediaLoadInfo) this.third;
                AnalyticsCollectorBase collectorBase = ((MediaSourceEventForwarder) holder.c).collector;
                // The pair carries the window index and period id; unboxing a null index would
                // throw NullPointerException before the collector is called.
                Integer num = pair.first;
                MediaPeriodId mediaPeriodId = pair.second;
                ((AnalyticsCollector) collectorBase).onUpstreamDiscarded(num.intValue(), mediaPeriodId, mediaLoadData);
                return;
            case 8:
                com.facebook.internal.b0 holder2 = (com.facebook.internal.b0) this.first;
                Pair<Integer, MediaPeriodId> pair2 = (Pair) this.second;
                Exception exc = (Exception) this.third;
                AnalyticsCollectorBase collectorBase2 = ((MediaSourceEventForwarder) holder2.c).collector;
                // Same unpacking as the previous case, but the exception is reported through
                // onFailed.
                Integer num2 = pair2.first;
                MediaPeriodId mediaPeriodId2 = pair2.second;
                ((AnalyticsCollector) collectorBase2).onFailed(num2.intValue(), mediaPeriodId2, exc);
                return;
            case 9:
                com.facebook.internal.b0 holder3 = (com.facebook.internal.b0) this.first;
                PriorityItem priorityItem = (PriorityItem) this.second;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) this.third;
                PlayerComponentListener componentListener = (PlayerComponentListener) holder3.c;
                int i = Objects2.sdkInt;
                componentListener.getClass();
                PlayerImpl playerImpl = ((PlayerComponentListener) holder3.c).player;
                playerImpl.getClass();
                AnalyticsCollector collector = (AnalyticsCollector) playerImpl.analyticsCollector;
                // One fresh EventTime is both passed to sendEvent and placed inside the event, so
                // the call and the event share the same object.
                EventTime eventTime = collector.createEventTime();
                collector.sendEvent(eventTime, 1009, new FormatChangedEvent(eventTime, priorityItem, reuseInfo, 0));
                return;
            case 10:
                SessionEventDispatcher drmEventDispatcher = (SessionEventDispatcher) this.first;
                DownloadListener downloadListener = (DownloadListener) this.second;
                Exception exc2 = (Exception) this.third;
                // This case and the next take the window index and period id from the dispatcher
                // rather than from the runnable's fields.
                downloadListener.onFailed(drmEventDispatcher.windowIndex, drmEventDispatcher.mediaPeriodId, exc2);
                return;
            case 11:
                SourceEventDispatcher mediaEventDispatcher = (SourceEventDispatcher) this.first;
                MediaEventListener mediaEventListener = (MediaEventListener) this.second;
                MediaLoadInfo mediaLoadData2 = (MediaLoadInfo) this.third;
                mediaEventListener.onUpstreamDiscarded(mediaEventDispatcher.windowIndex, mediaEventDispatcher.mediaPeriodId, mediaLoadData2);
                return;
            case 12:
                Checks.checkNotNull(((com.facebook.internal.b0) this.first).c);
                int k = PlaybackDefaults.DEFAULT_VALUE;
                throw null;
            case 13:
                VideoEventDispatcher videoEventDispatcher = (VideoEventDispatcher) this.first;
                PriorityItem priorityItem2 = (PriorityItem) this.second;
                DecoderReuseInfo reuseInfo2 = (DecoderReuseInfo) this.third;
                videoEventDispatcher.getClass();
                int i2 = Objects2.sdkInt;
                VideoEventListener videoEventListener = videoEventDispatcher.listener;
                // The listener must be a PlayerComponentListener, since the player is read through
                // that cast.
                videoEventListener.getClass();
                PlayerImpl playerImpl2 = ((PlayerComponentListener) videoEventListener).player;
                // Unlike case 9, the format is recorded on the player before the event is sent,
                // and the event id and last FormatChangedEvent argument differ.
                playerImpl2.videoFormat = priorityItem2;
                AnalyticsCollector collector2 = (AnalyticsCollector) playerImpl2.analyticsCollector;
                EventTime eventTime2 = collector2.createEventTime();
                collector2.sendEvent(eventTime2, 1017, new FormatChangedEvent(eventTime2, priorityItem2, reuseInfo2, 1));
                return;
            case 14:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                ExecutorService executorService = TaskRunner.EXECUTOR;
                // The callable's result must be a Task; it is continued on the given executor with
                // a TaskContinuation that holds the completion source.
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskContinuation(2, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    // Exceptions from call() or the chaining, including a null result or a failed
                    // cast, complete the source with that exception instead of escaping run.
                    taskCompletionSource.setException(e);
                    return;
                }
            case 15:
                IntentHandler intentHandler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.third;
                int i3 = IntentHandler.DEFAULT_FLAGS;
                intentHandler.getClass();
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    // Runs whether or not handleIntent succeeds, so waiters on the source are
                    // released; an exception from handleIntent still propagates out of run
                    // afterwards.
                    taskCompletionSource2.setResult(null);
                }
            case 16:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String key = (String) this.second;
                ConfigContainer configContainer = (ConfigContainer) this.third;
                Pattern pattern = ParameterReader.VALUE_PATTERN;
                // Only hands the key and container to the consumer; what follows depends on the
                // consumer that was passed in.
                biConsumer.accept(key, configContainer);
                return;
            // Kinds 17 to 28 likewise only cast the three fields and forward them to a static
            // helper, as kinds 2 to 5 do.
            case 17:
                E0.a((E0) this.first, (Function0) this.second, (Function1) this.third);
                return;
            case 18:
                Lb.c((String) this.first, (Map) this.second, (Qb) this.third);
                return;
            case 19:
                N7.a((N7) this.first, (T7) this.second, (ViewGroup) this.third);
                return;
            case 20:
                com.inmobi.media.b2.a((V1) this.first, (com.inmobi.media.b2) this.second, (Handler) this.third);
                return;
            case 21:
                com.inmobi.media.ea.a((com.inmobi.media.ea) this.first, (com.inmobi.media.h6) this.second, (JSONObject) this.third);
                return;
            case 22:
                com.inmobi.media.hd.a((AdConfig.WebAssetCacheConfig) this.first, (com.inmobi.media.hd) this.second, (Context) this.third);
                return;
            case 23:
                com.inmobi.media.rc.a((E0) this.first, (com.inmobi.media.rc) this.second, (InMobiAdRequestStatus) this.third);
                return;
            case 24:
                com.inmobi.media.uc.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
                return;
            case 25:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.first, (com.inmobi.media.ya) this.second, (Context) this.third);
                return;
            case 26:
                com.ironsource.a5.b((com.ironsource.a5) this.first, (ImpressionDataListener) this.second, (ImpressionData) this.third);
                return;
            case 27:
                com.ironsource.bk.k((com.ironsource.bk) this.first, (LevelPlayAdInfo) this.second, (LevelPlayAdError) this.third);
                return;
            case 28:
                com.ironsource.bm.P((com.ironsource.bm) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                return;
            // Reached for every kind without its own case, including 29 and any negative or larger
            // value, so an unexpected kind calls this helper rather than failing.
            default:
                com.ironsource.ek.j((com.ironsource.ek) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                return;
        }
    }
}
