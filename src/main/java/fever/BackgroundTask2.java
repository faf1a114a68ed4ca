/*
 * Runs one of several small jobs chosen by taskType, with payload holding the object that job
 * works on. call() is the entry point: it handles some jobs itself and hands others to
 * initialize() or runInTransaction(), which switch on the same taskType. Types 2, 3 and 4 run a
 * DAO's prepared delete statement inside a database transaction, and type 1 trims a disk cache.
 * Type 5 restores cached com.facebook token and profile data and starts logging work, type 0 wraps
 * a JavaScript reply boundary, and type 6 or any unlisted value snapshots a View as a Base64 JPEG
 * string. Each branch casts payload without checking, so its runtime type must match taskType.
 */
package fever;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Unit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw Callable whose result depends on taskType: a WebJsReplyProxy, null, Unit.INSTANCE or a
 * String.
 */
public final class BackgroundTask2
implements Callable {
    /**
     * Selects the branch in call(), initialize() and runInTransaction(); the constructors do not
     * check it against the payload.
     */
    public final int taskType;
    /**
     * Type 0 expects a JsReplyProxyBoundaryInterface, 1 a DiskCache, 2 a RecommendPlayDao, 3 a
     * CacheDao, 4 a ShortPlayDao, 5 the value passed to Failures.throwIfFailure, and 6 a
     * WeakReference to a View.
     */
    public final Object payload;

    public BackgroundTask2(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Holds the view only weakly, so a pending snapshot task does not keep it from being
     * garbage-collected; call() returns an empty string if it was collected.
     */
    public BackgroundTask2(View view) {
        this.taskType = 6;
        this.payload = new WeakReference<>(view);
    }

    /**
     * Dispatches 2 to RecommendPlayDao and 3 to CacheDao; every other value, including 4, is
     * treated as a ShortPlayDao.
     */
    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        int taskType = this.taskType;
        Object payload = this.payload;
        switch (taskType) {
            case 2: {
                RecommendPlayDao recommendPlayDao = (RecommendPlayDao) payload;
                // The statement is released in the outer finally, so it goes back to the adapter
                // even if beginTransaction or the delete throws.
                SqlStatement statement = recommendPlayDao.deleteAdapter.acquire();
                try {
                    recommendPlayDao.database.beginTransaction();
                    try {
                        // If the delete throws, setTransactionSuccessful is skipped and the inner
                        // finally still ends the transaction without it being marked successful.
                        statement.executeUpdateDelete();
                        recommendPlayDao.database.setTransactionSuccessful();
                    } finally {
                        recommendPlayDao.database.endTransaction();
                    }
                } finally {
                    recommendPlayDao.deleteAdapter.release(statement);
                }
                return unit;
            }
            case 3: {
                CacheDao cacheDao = (CacheDao) payload;
                // Same acquire, transaction and release order as the RecommendPlayDao branch, on
                // CacheDao's delete statement.
                SqlStatement statement = cacheDao.deleteAdapter.acquire();
                try {
                    cacheDao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        cacheDao.database.setTransactionSuccessful();
                    } finally {
                        cacheDao.database.endTransaction();
                    }
                } finally {
                    cacheDao.deleteAdapter.release(statement);
                }
                return unit;
            }
            default: {
                ShortPlayDao shortPlayDao = (ShortPlayDao) payload;
                SqlStatement statement = shortPlayDao.deleteAdapter.acquire();
                try {
                    shortPlayDao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        shortPlayDao.database.setTransactionSuccessful();
                    } finally {
                        shortPlayDao.database.endTransaction();
                    }
                } finally {
                    shortPlayDao.deleteAdapter.release(statement);
                }
                return unit;
            }
        }
    }

    /**
     * Type 1 maintains a DiskCache; every other value runs the com.facebook steps below in order,
     * and an exception outside the guarded blocks stops the remaining steps.
     */
    public final void initialize() throws IOException {
        switch (this.taskType) {
            case 1: {
                DiskCache cache = (DiskCache) this.payload;
                // Holds the cache's monitor so trimming and journal rebuilding do not interleave
                // with other code that locks the same DiskCache.
                synchronized (cache) {
                    if (cache.journalWriter != null) {
                        cache.trimToSize();
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal();
                            // The redundant-operation count restarts at zero once the journal has
                            // been rebuilt.
                            cache.redundantOpCount = 0;
                        }
                    }
                }
                return;
            }
            default: {
                com.facebook.i tokenManager = com.facebook.i.g.g();
                SharedPreferences preferences = tokenManager.e.a;
                // A missing key, a stored null or malformed JSON all leave cachedToken null, and
                // then no token is passed on.
                boolean contains = preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken");
                com.facebook.b cachedToken;
                if (contains) {
                    String tokenJson = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (tokenJson != null) {
                        try {
                            JSONObject object = new JSONObject(tokenJson);
                            Date tokenDate = com.facebook.b.n;
                            cachedToken = com.facebook.appevents.i.b(object);
                        } catch (JSONException e) {
                            cachedToken = null;
                        }
                    } else {
                        cachedToken = null;
                    }
                } else {
                    HashSet sdkState = com.facebook.w.a_4;
                    cachedToken = null;
                }
                if (cachedToken != null) {
                    tokenManager.c(cachedToken, false);
                }
                com.facebook.t profileCompanion = com.facebook.p0.e;
                com.facebook.p0 profileManager = profileCompanion.h();
                // The cached profile is read the same way from a separate SharedPreferences;
                // malformed JSON yields no profile rather than an error.
                String profileJson = profileManager.c.a.getString("com.facebook.ProfileManager.CachedProfile", null);
                com.facebook.n0 profile;
                if (profileJson != null) {
                    try {
                        JSONObject object = new JSONObject(profileJson);
                        profile = new com.facebook.n0(object);
                    } catch (JSONException e) {
                        profile = null;
                    }
                } else {
                    profile = null;
                }
                if (profile != null) {
                    profileManager.a(profile, false);
                }
                Date tokenDate = com.facebook.b.n;
                // Runs only when appevents.i.d() is true and the profile manager's field a is
                // still null after the restore above.
                if (com.facebook.appevents.i.d() && profileCompanion.h().a == null) {
                    com.facebook.b currentToken = com.facebook.appevents.i.c();
                    if (currentToken != null) {
                        if (!com.facebook.appevents.i.d()) {
                            com.facebook.p0.e.h().a(null, true);
                        } else {
                            com.facebook.internal.p0.n(new com.facebook.t(), currentToken.g);
                        }
                    }
                }
                // The payload is checked only after the restore; if this throws, none of the
                // logging steps below run.
                Failures.throwIfFailure(this.payload);
                com.facebook.appevents.m loggerCompanion = com.facebook.appevents.j.b;
                Context context = com.facebook.w.b();
                String applicationId = com.facebook.w.c;
                NullChecks.checkNotNullParameter(context, "context");
                String loggerState = com.facebook.appevents.l.c;
                if (com.facebook.t0.c()) {
                    com.facebook.appevents.l logger = new com.facebook.appevents.l(context, applicationId);
                    ScheduledThreadPoolExecutor executor = com.facebook.appevents.l.b();
                    // A null executor throws IllegalStateException instead of silently dropping
                    // the ContextTask.
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    executor.execute(new ContextTask(context, logger, 21));
                }
                // Errors in this block are recorded with CrashReporter.markCrashed under the
                // com.facebook.t0 class key that this check reads, so once marked the block is
                // skipped on later runs.
                if (!CrashReporter.wasCrashed(com.facebook.t0.class)) {
                    try {
                        Context appContext = com.facebook.w.b();
                        // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not
                        // filled and the AutoAppLinkEnabled flag would read as absent.
                        ApplicationInfo applicationInfo = appContext.getPackageManager()
                                .getApplicationInfo(appContext.getPackageName(), 128);
                        if ((applicationInfo != null ? applicationInfo.metaData : null) != null
                                && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            com.facebook.appevents.r internalLogger = new com.facebook.appevents.r(appContext);
                            Bundle parameters = new Bundle();
                            // When internal.p0.w() is false the warning is both put in the event
                            // parameters and written to the log.
                            if (!com.facebook.internal.p0.w()) {
                                parameters.putString("SchemeWarning",
                                        "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("com.facebook.t0",
                                        "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (com.facebook.t0.c()) {
                                internalLogger.a.d(parameters, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable e) {
                        CrashReporter.markCrashed(com.facebook.t0.class, e);
                    }
                }
                com.facebook.appevents.m loggerCompanion2 = com.facebook.appevents.j.b;
                Context applicationContext = com.facebook.w.b().getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
                com.facebook.appevents.l loggerImpl = new com.facebook.appevents.j(applicationContext).a;
                // getClass() throws NullPointerException if loggerImpl is null, before it is used
                // as a crash-report key.
                loggerImpl.getClass();
                if (!CrashReporter.wasCrashed(loggerImpl)) {
                    try {
                        com.facebook.appevents.g.d(com.facebook.appevents.p.EXPLICIT);
                    } catch (Throwable e) {
                        CrashReporter.markCrashed(loggerImpl, e);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        Unit unit = Unit.INSTANCE;
        int taskType = this.taskType;
        Object payload = this.payload;
        switch (taskType) {
            case 0: {
                JsReplyProxyBoundaryInterface boundary = (JsReplyProxyBoundaryInterface) payload;
                WebJsReplyProxy proxy = new WebJsReplyProxy();
                proxy.boundary = boundary;
                return proxy;
            }
            case 1:
                this.initialize();
                return null;
            case 2: {
                this.runInTransaction();
                return unit;
            }
            case 3: {
                this.runInTransaction();
                return unit;
            }
            case 4: {
                this.runInTransaction();
                return unit;
            }
            case 5:
                this.initialize();
                return null;
            default: {
                View view = (View) ((WeakReference) payload).get();
                String encoded;
                // A collected view, or one with zero width or height, returns an empty string,
                // since Bitmap.createBitmap rejects zero dimensions.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 uses 2 bytes per pixel with no alpha, so a 1080 by 1920 view needs
                    // 1080 × 1920 × 2 = 4,147,200 bytes before compression.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG quality 10 of 100 trades image detail for a short encoded string.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                    // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
                    encoded = Base64.encodeToString(stream.toByteArray(), 2);
                    NullChecks.checkNotNullExpressionValue(encoded, "Base64.encodeToString(ou\u2026eArray(), Base64.NO_WRAP)");
                } else {
                    encoded = "";
                }
                return encoded;
            }
        }
    }
}
