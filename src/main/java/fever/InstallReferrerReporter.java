/*
 * Coroutine body that reports an app install event. It collects Play install referrer details, two
 * settings, the package's install and update times and device info into a map, serializes the map
 * to JSON and POSTs it asynchronously to the analytics tracking URL. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit. Missing referrer details are
 * tolerated: every referrer-derived field falls back to 0 or a fixed string. Failures before the
 * request is enqueued propagate to the caller, while network results go to RequestCallback.
 */
package fever;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.android.installreferrer.api.ReferrerDetails;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class InstallReferrerReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReferrerDetails referrerDetails;

   public InstallReferrerReporter(ReferrerDetails referrerDetails, Continuation continuation) {
      super(2, continuation);
      this.referrerDetails = referrerDetails;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The input value is ignored; only the captured referrer details and the new continuation
      // carry over.
      return (Continuation)(new InstallReferrerReporter(this.referrerDetails, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((InstallReferrerReporter)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Rethrows if the coroutine was resumed with a failure, before any work is done.
         kotlin.ResultKt.throwOnFailure(result);
         // A LinkedHashMap keeps the keys in insertion order.
         LinkedHashMap event = new LinkedHashMap();
         event.put("stunt", "build/" + Build.ID);
         ReferrerDetails details = this.referrerDetails;
         Object installReferrer;
         if (details != null) {
            installReferrer = details.getInstallReferrer();
         } else {
            installReferrer = null;
         }

         // A null referrer, including when details are absent, is sent as the integer 0 rather
         // than being left out.
         if (installReferrer == null) {
            installReferrer = new Integer(0);
         }

         event.put("acm", installReferrer);
         String installVersion;
         // A missing or empty install version falls back to the constant string.
         if ((details != null ? details.getInstallVersion() : null) != null && details.getInstallVersion().length() != 0) {
            installVersion = details.getInstallVersion();
         } else {
            installVersion = "2.1.0";
         }

         event.put("shampoo", installVersion);
         SettingsStore2 settings = SettingsStore2.INSTANCE;
         KProperty[] properties = SettingsStore2.properties;
         // Both settings are read through Kotlin property delegates, picked by index from the
         // shared property array.
         event.put("brevet", (String) SettingsStore2.stringSetting.getValue(settings, properties[0]));
         boolean enabled = false;
         Application application = ApplicationHolder.INSTANCE.getApplication();
         if (((Boolean) SettingsStore2.booleanSetting.getValue(settings, properties[3])).booleanValue()) {
            enabled = true;
         }

         String flagValue;
         if (enabled) {
            flagValue = "jeffrey";
         } else {
            flagValue = "spook";
         }

         event.put("ether", flagValue);
         long timestamp;
         // Each of the four referrer timestamps is in seconds and defaults to 0 when details are
         // null; one variable is reused for all of them.
         if (details != null) {
            timestamp = details.getReferrerClickTimestampSeconds();
         } else {
            timestamp = 0L;
         }

         event.put("titanate", new Long(timestamp));
         if (details != null) {
            timestamp = details.getInstallBeginTimestampSeconds();
         } else {
            timestamp = 0L;
         }

         event.put("decorous", new Long(timestamp));
         if (details != null) {
            timestamp = details.getReferrerClickTimestampServerSeconds();
         } else {
            timestamp = 0L;
         }

         event.put("privy", new Long(timestamp));
         if (details != null) {
            timestamp = details.getInstallBeginTimestampServerSeconds();
         } else {
            timestamp = 0L;
         }

         event.put("befell", new Long(timestamp));
         // getPackageInfo can throw the checked NameNotFoundException, which escapes through the
         // rethrow below; unlike the referrer values, the install and update times are in
         // milliseconds.
         PackageInfo packageInfo = Analytics.application.getPackageManager().getPackageInfo(Analytics.application.getPackageName(), 0);
         timestamp = packageInfo.firstInstallTime;
         event.put("plyscore", new Long(timestamp));
         timestamp = packageInfo.lastUpdateTime;
         event.put("cubicle", new Long(timestamp));
         event.put("lying", "molar");
         Analytics.addDeviceInfo(event);
         String json = JsonSerializer.INSTANCE.toJson(event);
         NullChecks.checkNotNullParameter("Installation event data: " + json, "logString");
         NullChecks.checkNotNull(json);
         RequestCallback callback = new RequestCallback(json, 1);
         // The device model travels as a header and the JSON as a UTF-8 body; enqueue returns at
         // once, and the outcome is handled only by the callback.
         Request request = (new Request.Builder()).addHeader("voltaire", Build.MODEL).url(Analytics.trackingUrl).post(RequestBody.Companion.create(json, MediaType.Companion.parse("application/json; charset=utf-8"))).build();
         OkHttpClient client = NetworkClient.client;
         Call call = client.newCall(request);
         call.enqueue(callback);
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         // Checked exceptions are rethrown unwrapped, so callers see the original exception type.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
