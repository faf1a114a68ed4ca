/*
 * Task completion callback whose work depends on kind, and kind also fixes what context and
 * payload must hold. For kind 0, the context is a FragmentActivity and the payload a RateAction.
 * The callback logs the finish event with a success or failure status and passes the activity and
 * action to StoreLinkOpener under "gprate". Then, if the rate bonus setting is on, it copies the
 * rate bonus count into the stored no-ad count. For any other kind, the context must be an
 * IntentHandler and the payload an Intent, which is handed to handleIntent. A mismatch between
 * kind and these types fails with a ClassCastException at the cast.
 */
package fever;

import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RateCompleteListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete; 0 means the rate flow, and any other value means intent
     * forwarding.
     */
    public final int kind;
    public final ContextWrapper context;
    public final Object payload;

    public RateCompleteListener(ContextWrapper contextWrapper, Object obj, int i) {
        this.kind = i;
        this.context = contextWrapper;
        this.payload = obj;
    }

    @Override
    public final void onComplete(Task result) {
        int i = this.kind;
        Object object = this.payload;
        ContextWrapper contextWrapper = this.context;
        AppSettings appSettings;
        KProperty[] kPropertyArr;
        Integer valueOf;
        
        switch (i) {
            case 0:
            FragmentActivity activity = (FragmentActivity) contextWrapper;
            RateAction rateAction = (RateAction) object;
            Intrinsics.checkNotNull(activity, "$activity");
            Intrinsics.checkNotNull(rateAction, "$action");
            Intrinsics.checkNotNull(result, "result");
            Pair[] pairArr = new Pair[1];
            // Only the task's success flag is recorded, so "status" is "suc" or "fail" and no
            // error details are logged.
            Object obj = result.isSuccessful() ? "suc" : "fail";
            pairArr[0] = new Pair<String, Object>("status", obj);
            Analytics.logEvent("df_rate_gp_finish", MapUtils.mapOf(pairArr));
            StoreLinkOpener.handle(activity, "gprate", rateAction);
            appSettings = AppSettings.INSTANCE;
            appSettings.getClass();
            final KProperty[] kPropertyArr2 = AppSettings.delegatedProperties;
            kPropertyArr = kPropertyArr2;
            // The bonus check and the no-ad update run whether or not the task succeeded, so a
            // failed flow still grants the bonus when it is enabled.
            obj = Boolean.valueOf(((Boolean) AppSettings.rateBonusEnabled.getValue(appSettings, kPropertyArr2[33])).booleanValue());
            if (((Boolean) obj).booleanValue()) {
                valueOf = Integer.valueOf(((Number) AppSettings.rateBonusCount.getValue(appSettings, kPropertyArr[34])).intValue());
                // The no-ad count is replaced with the bonus count rather than added to it.
                AppSettings.noAdCount.setValue(appSettings, kPropertyArr[35], valueOf);
            }
            if (result.isSuccessful()) {
                // The message is built only on success and is then just null-checked, so it has no
                // visible effect.
                Intrinsics.checkNotNull("launchReviewFlow successful! No Ad Count: " + appSettings.getNoAdCount(), "logString");
            }
            break;
            
            default:
            int mode = IntentHandler.DEFAULT_FLAGS;
            ((IntentHandler) contextWrapper).handleIntent((Intent) object);
            break;
        }
    }
}
