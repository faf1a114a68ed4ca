/*
 * Gathers many small factory and callback roles in one class, with the int field debug choosing
 * which branch each multi-role method runs; the shared static instances and the constructors only
 * fix that value. Static helpers build play-detail intents, lazily create the log database and
 * wrap media codec creation in trace sections. Instance methods create dispatchers from qualified
 * executors, subtitle decoders by MIME type, view models, launch intents and parsed settings. The
 * f method turns on one of three reporting paths, crash handling, stored error reports or ANR
 * tracking, depending on debug.
 */
package fever;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.Log;

import com.ixtedex.shorttv.series.s_log.db.LogDatabase;
import com.ixtedex.shorttv.series.ui.HomeTabActivity;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppComponents implements ExtraMarkerInterface, LoadingConditionAware, CodecAdapterFactory, SubtitleDecoderProvider, SettingsParser, ComponentCreator, com.facebook.internal.q, ValueProvider, ViewModelCreator {

   /**
    * Shared instances that differ only in their variant value: the first four hold 0 to 3 and the
    * last three repeat 0 to 2, so failAfterDiff behaves like nullSink in every switch.
    */
   public static final AppComponents nullSink = new AppComponents(0);
   public static final AppComponents streamCopyInput = new AppComponents(1);
   public static final AppComponents spec = new AppComponents(2);
   public static final AppComponents outputExecutor = new AppComponents(3);
   public static final AppComponents failAfterDiff = new AppComponents(0);
   public static final AppComponents fileTransfer = new AppComponents(1);
   public static final AppComponents errorProne = new AppComponents(2);
   /**
    * Variant selector read by every switch in the class; a value with no matching case, such as
    * 25, takes each switch's default branch.
    */
   public int debug;

   /**
    * Variant 25 matches no case, so this instance takes every default branch: get() returns a new
    * ConstantHolder(1) and createDispatcher uses the Marker6 executor.
    */
   public AppComponents() {
      this(25);
   }

   /**
    * Creates the codec by exact name inside a trace section labelled with that name; an
    * IOException from the platform propagates to configureCodec.
    */
   public static MediaCodec createCodec(CodecConfig config) throws IOException {
      String name = config.codecInfo.name;
      ListUtils.beginTrace("createCodec:" + name);
      MediaCodec codec = MediaCodec.createByCodecName(name);
      ListUtils.endTrace();
      return codec;
   }

   /**
    * Only builds the intent with the play id, current index and source tag; callers decide whether
    * and how to start it.
    */
   public static Intent createPlayDetailIntent(int index, long playId, Context context, String from) {
      Intent intent = new Intent(context, PlayDetailActivity.class);
      intent.putExtra("extra_short_play_id", playId);
      intent.putExtra("extra_cur_play_index", index);
      intent.putExtra("from", from);
      return intent;
   }

   /**
    * Double-checked lazy creation: the unlocked read skips the lock once the database exists, and
    * the second read under the class lock stops two racing threads from each building one.
    */
   public static LogDatabase getLogDatabase() {
      LogDatabase database = LogDatabase.instance;
      if(database == null) {
         synchronized(AppComponents.class) {
            database = LogDatabase.instance;
            if(database == null) {
               database = (LogDatabase)ListUtils.databaseBuilder(LogDatabase.appContext, LogDatabase.class, "com.ixtedex.shorttv.series_log").build();
               LogDatabase.instance = database;
            }
         }
      }

      return database;
   }

   /**
    * Adds the discover tab type to the createPlayDetailIntent extras, then starts the activity
    * from the given context.
    */
   public static void openDiscoverPage(Context context, long playId, int index, String from, String discoverTabType) {
      Intent intent = createPlayDetailIntent(index, playId, context, from);
      intent.putExtra("discover_page_type", discoverTabType);
      context.startActivity(intent);
   }

   /**
    * Rejects any image URI that com.facebook.internal.p0.B does not accept, otherwise returns a
    * one-key object {"url": <the URI string>}; a JSONException is rethrown wrapped in the same
    * exception type as the rejection.
    */
   public static JSONObject buildShareImageJson(SharedPhoto photo) {
      Uri imageUrl = photo.imageUrl;
      if(!com.facebook.internal.p0.B(imageUrl)) {
         throw new com.facebook.p("Only web images may be used in OG objects shared via the web dialog");
      } else {
         JSONObject json = new JSONObject();

         try {
            json.put("url", imageUrl.toString());
            return json;
         } catch (JSONException e) {
            throw new com.facebook.p("Unable to attach images", e);
         }
      }
   }

   public long identity(long value) {
      return value;
   }

   @Override
   public Object create(ComponentLookup lookup) {
      switch(this.debug) {
      case 0:
         return this.createDispatcher(lookup);
      case 1:
         return this.createDispatcher(lookup);
      case 2:
         return this.createDispatcher(lookup);
      default:
         return this.createDispatcher(lookup);
      }
   }

   @Override
   public CodecAdapter configureCodec(CodecConfig config) throws IOException {
      MediaCodec codec = null;

      try {
         codec = createCodec(config);
         ListUtils.beginTrace("configureCodec");
         codec.configure(config.format, config.surface, config.crypto, 0);
         ListUtils.endTrace();
         ListUtils.beginTrace("startCodec");
         codec.start();
         ListUtils.endTrace();
         return new DirectCodecAdapter(codec);
      } catch (IOException | RuntimeException e) {
         if(codec != null) {
            codec.release();
         }

         throw e;
      }
   }

   @Override
   public androidx.lifecycle.ViewModel createHelper(Class modelClass) {
      switch(this.debug) {
      case 0:
         return new androidx.fragment.app.q(true);
      default:
         return new PlainViewModel();
      }
   }

   @Override
   public void f(boolean enabled) {
      switch(this.debug) {
      case 0:
         if(!enabled) {
            return;
         }

         // Holding CrashHandler.lock makes the check and the install of the default handler one
         // step, so concurrent callers install it only once; the new handler receives the previous
         // default handler.
         synchronized(CrashHandler.lock) {
            HashSet behaviors = com.facebook.w.a_4;
            if(com.facebook.t0.c()) {
               ExceptionReports.upload();
            }

            if(CrashHandler.instance != null) {
               Log.w("fever.lf0", "Already enabled!");
            } else {
               Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
               CrashHandler.instance = new CrashHandler(previousHandler);
               Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
            }
         }

         // Crash-shield files are gathered only when t0.c() is true and p0.y() is false, but
         // CrashReporter.enabled is set whenever the CrashShield check passes, whether or not
         // anything was sent.
         if(com.facebook.internal.t.b(com.facebook.internal.r.CrashShield)) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.enable();
            if(com.facebook.t0.c() && !com.facebook.internal.p0.y()) {
               File reportDir = InstrumentFiles.getReportDir();
               File[] files;
               if(reportDir != null) {
                  files = reportDir.listFiles(CrashShieldFileFilter.INSTANCE);
                  // listFiles returns null when the directory cannot be listed, so an empty array
                  // keeps the loop below uniform.
                  if(files == null) {
                     files = new File[0];
                  }
               } else {
                  files = new File[0];
               }

               ArrayList requests = new ArrayList();
               int length = files.length;

               for(int index = 0; index < length; ++index) {
                  InstrumentData data = InstrumentDataLoader.load(files[index]);
                  // Invalid entries are skipped, and a JSONException for one file drops only that
                  // file, so the rest still join the batch.
                  if(data.isValid()) {
                     JSONObject payload = new JSONObject();
                     try {
                        payload.put("crash_shield", data.toString());
                        String graphTag = com.facebook.g0.k;
                        // The path is the value of w.c() followed by /instruments; copyOf only
                        // re-wraps the single argument for format.
                        String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.w.c()}, 1));
                        requests.add(com.facebook.t.m(null, path, payload, new com.facebook.h(data, 3)));
                     } catch (JSONException e) {
                     }
                  }
               }

               // Nothing is built or run when no file produced a request; otherwise all requests
               // go out together on the executor from w.d().
               if(!requests.isEmpty()) {
                  com.facebook.j0 batch = new com.facebook.j0(requests);
                  String graphTag = com.facebook.g0.k;
                  com.facebook.internal.p0.G(batch);
                  new com.facebook.h0(batch).executeOnExecutor(com.facebook.w.d(), new Void[0]);
               }
            }

            CrashReporter.enabled = true;
         }

         com.facebook.internal.t.b(com.facebook.internal.r.ThreadCheck);
         return;
      case 1:
         if(!enabled) {
            return;
         }

         HashSet behaviors = com.facebook.w.a_4;
         // Variant 1 gathers stored error report files under the same t0.c() and p0.y() condition
         // as the crash-shield upload.
         if(com.facebook.t0.c() && !com.facebook.internal.p0.y()) {
            File reportDir = InstrumentFiles.getReportDir();
            File[] files;
            if(reportDir != null) {
               files = reportDir.listFiles(ErrorReportFileFilter.INSTANCE);
               if(files == null) {
                  files = new File[0];
               }
            } else {
               files = new File[0];
            }

            ArrayList reports = new ArrayList();
            int length = files.length;

            for(int index = 0; index < length; ++index) {
               File file = files[index];
               ErrorReport report = new ErrorReport();
               String fileName = file.getName();
               report.fileName = fileName;
               JSONObject json = InstrumentFiles.readJson(fileName);
               if(json != null) {
                  report.timestamp = json.optLong("timestamp", 0L);
                  report.errorMessage = json.optString("error_message", null);
               }

               // A report is kept only with both a message and a timestamp; when error_message is
               // absent, optString returns the null default and the report is dropped.
               if(report.errorMessage != null && report.timestamp != null) {
                  reports.add(report);
               }
            }

            // Sorting comes before the cap below, so the comparator decides which reports survive
            // when there are more than 1000.
            CollectionUtils.sortWith(reports, ErrorReportComparator.INSTANCE);
            JSONArray array = new JSONArray();

            // at most 1000 reports are sent in one batch
            for(int index = 0; index < reports.size() && index < 1000; ++index) {
               array.put(reports.get(index));
            }

            // The full filtered list, not only the entries put in the array, is passed to
            // com.facebook.h alongside the array.
            InstrumentFiles.sendReports("error_reports", array, new com.facebook.h(reports, 4));
         }

         return;
      default:
         if(!enabled) {
            return;
         }

         AtomicBoolean anrEnabled = AnrHandler.enabled;
         Class<AnrHandler> handlerClass = AnrHandler.class;
         // Locking on the AnrHandler class serializes enabling, and isDisabled lets CrashReporter
         // stop it before anything starts.
         synchronized(handlerClass) {
            if(CrashReporter.isDisabled(handlerClass)) {
               return;
            }

            try {
               // getAndSet lets only the first call that gets this far proceed; later calls see
               // true and return.
               if(AnrHandler.enabled.getAndSet(true)) {
                  return;
               }

               HashSet sdkBehaviors = com.facebook.w.a_4;
               if(com.facebook.t0.c()) {
                  AnrHandler.sendExistingReports();
               }

               int interval = AnrTracker.interval;
               if(CrashReporter.isDisabled(AnrTracker.class)) {
                  return;
               }

               try {
                  // The check task runs immediately and then every 500 ms; a scheduling failure is
                  // reported through CrashReporter instead of propagating.
                  AnrTracker.scheduler.scheduleAtFixedRate(AnrTracker.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
               } catch (Throwable e) {
                  CrashReporter.handleThrowable(AnrTracker.class, e);
               }
            } catch (Throwable e) {
               // Any other throwable is reported against AnrHandler and swallowed, so it does not
               // reach the caller.
               CrashReporter.handleThrowable(handlerClass, e);
            }
         }
      }
   }

   @Override
   public Object get() {
      switch(this.debug) {
      case 16:
         return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 2);
      case 17:
         return SharedValue.INSTANCE;
      default:
         return new ConstantHolder(1);
      }
   }

   /**
    * Every branch throws, so calling this on any instance fails with IllegalStateException.
    */
   public Mutex getType() {
      switch(this.debug) {
      case 0:
         throw new IllegalStateException("This method should not be called");
      case 1:
         throw new IllegalStateException("This method should not be called");
      default:
         throw new IllegalStateException("This method should not be called");
      }
   }

   /**
    * Looks the executor up under a qualifier-plus-type key and adapts it into a coroutine
    * dispatcher: 0 background, 1 lightweight, 2 blocking, anything else Marker6; the cast fails if
    * the bound object is not an Executor.
    */
   public kotlinx.coroutines.CoroutineDispatcher createDispatcher(ComponentLookup lookup) {
      switch(this.debug) {
      case 0:
         Object background = lookup.getQualified(new QualifiedKey(BackgroundQualifier.class, Executor.class));
         return ExecutorDispatchers.from((Executor)background);
      case 1:
         Object lightweight = lookup.getQualified(new QualifiedKey(LightweightQualifier.class, Executor.class));
         return ExecutorDispatchers.from((Executor)lightweight);
      case 2:
         Object blocking = lookup.getQualified(new QualifiedKey(BlockingQualifier.class, Executor.class));
         return ExecutorDispatchers.from((Executor)blocking);
      default:
         Object executor = lookup.getQualified(new QualifiedKey(Marker6.class, Executor.class));
         return ExecutorDispatchers.from((Executor)executor);
      }
   }

   /**
    * Maps the MIME type to an index, then constructs the decoder for that index; for example
    * text/vtt gives 3 and a WebVttCueDecoder.
    */
   public CueDecoder createSubtitleDecoder(PriorityItem format) {
      String mimeType = format.mimeType;
      if(mimeType != null) {
         int type = -1;
         switch(mimeType) {
         case "application/dvbsubs":
            type = 0;
            break;
         case "application/pgs":
            type = 1;
            break;
         case "application/x-mp4-vtt":
            type = 2;
            break;
         case "text/vtt":
            type = 3;
            break;
         case "application/x-quicktime-tx3g":
            type = 4;
            break;
         case "text/x-ssa":
            type = 5;
            break;
         case "application/x-mp4-cea-608":
            type = 6;
            break;
         case "text/x-exoplayer-cues":
            type = 7;
            break;
         case "application/cea-608":
            type = 8;
            break;
         case "application/cea-708":
            type = 9;
            break;
         case "application/x-subrip":
            type = 10;
            break;
         case "application/ttml+xml":
            type = 11;
            break;
         default:
            break;
         }

         int channel = format.accessibilityChannel;
         List initData = format.initData;
         switch(type) {
         case 0:
            return new ContainerCueDecoder(initData);
         case 1:
            return new PgsCueDecoder();
         case 2:
            return new ContainerCueDecoder();
         case 3:
            return new WebVttCueDecoder();
         case 4:
            return new Tx3gCueDecoder(initData);
         case 5:
            return new SsaCueDecoder(initData);
         case 6:
         // Both CEA-608 MIME types share one decoder class, which receives the MIME string and the
         // accessibility channel.
         case 8:
            return new Cea608CueDecoder(mimeType, channel);
         case 7:
            return new ExoCuesDecoder();
         case 9:
            return new Cea708CueDecoder(channel, initData);
         case 10:
            return new SubripCueDecoder();
         case 11:
            return new TtmlCueDecoder();
         default:
            break;
         }
      }

      // Reached only for a null or unmatched MIME type, since every matched index returns above.
      throw new IllegalArgumentException(PlayIdBuilder.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
   }

   /**
    * Variant 1 targets the home tab; any other variant targets the loading screen, adding
    * FLAG_ACTIVITY_NEW_TASK (268435456) when the context is not a BaseActivity, since a
    * non-activity context needs it to start an activity.
    */
   public Intent createLaunchIntent(Context context, String from) {
      switch(this.debug) {
      case 1:
         Intent homeIntent = new Intent(context, HomeTabActivity.class);
         homeIntent.putExtra("from", from);
         return homeIntent;
      default:
         Intent intent = new Intent(context, StartLoadingActivity.class);
         if(!(context instanceof BaseActivity)) {
            intent.addFlags(268435456);
         }

         intent.putExtra("from", from);
         return intent;
      }
   }

   /**
    * For variants other than 1, a BaseActivity context also gets its transition animation
    * suppressed by passing 0 for both animations.
    */
   public void launchActivity(Context context, String from) {
      switch(this.debug) {
      case 1:
         context.startActivity(this.createLaunchIntent(context, from));
         return;
      default:
         Intent intent = this.createLaunchIntent(context, from);
         context.startActivity(intent);
         if(context instanceof BaseActivity) {
            ((BaseActivity)context).overridePendingTransition(0, 0);
            return;
         } else {
            return;
         }
      }
   }

   /**
    * True for exactly the twelve MIME types createSubtitleDecoder handles, so checking here first
    * avoids its IllegalArgumentException; a null MIME type gives false.
    */
   public boolean isTextSubtitle(PriorityItem format) {
      String mimeType = format.mimeType;
      boolean supported;
      if(!"text/vtt".equals(mimeType) && !"text/x-ssa".equals(mimeType) && !"application/ttml+xml".equals(mimeType) && !"application/x-mp4-vtt".equals(mimeType) && !"application/x-subrip".equals(mimeType) && !"application/x-quicktime-tx3g".equals(mimeType) && !"application/cea-608".equals(mimeType) && !"application/x-mp4-cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType) && !"application/dvbsubs".equals(mimeType) && !"application/pgs".equals(mimeType) && !"text/x-exoplayer-cues".equals(mimeType)) {
         supported = false;
      } else {
         supported = true;
      }

      return supported;
   }

   @Override
   public SettingsData parseSettings(AppComponents components, JSONObject json) throws JSONException {
      json.optInt("settings_version", 0);
      int cacheDuration = json.optInt("cache_duration", 3600);
      double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0D);
      double backoffBase = json.optDouble("on_demand_backoff_base", 1.2D);
      int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
      CodeMapper session;
      if(json.has("session")) {
         int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
         session = new CodeMapper(maxEvents, 4);
      } else {
         int maxEvents = (new JSONObject()).optInt("max_custom_exception_events", 8);
         session = new CodeMapper(maxEvents, 4);
      }

      JSONObject features = json.getJSONObject("features");
      boolean collectReports = features.optBoolean("collect_reports", true);
      boolean collectAnrs = features.optBoolean("collect_anrs", false);
      boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
      FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
      // Without expires_at, expiry is now plus the cache duration in ms, so the default 3600 lands
      // 3,600,000 ms ahead; the long multiply keeps large durations from overflowing int.
      long cacheSeconds = cacheDuration;
      long expiresAt;
      if(json.has("expires_at")) {
         expiresAt = json.optLong("expires_at");
      } else {
         expiresAt = cacheSeconds * 1000L + System.currentTimeMillis();
      }

      return new SettingsData(expiresAt, session, flags, uploadRate, backoffBase, backoffStep);
   }

   /**
    * Stores the variant as given, with no range check, unlike the two-argument constructor.
    */
   public AppComponents(int variant) {
      this.debug = variant;
   }

   // variants outside 1..14 fall back to 0; the second argument is not used
   public AppComponents(int variant, int unused) {
      this(variant >= 1 && variant <= 14 ? variant : 0);
   }

}
