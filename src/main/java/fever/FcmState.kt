/*
 * Tracks a push topic subscription. FcmState.subscribing marks an attempt in progress and is
 * cleared by the complete and cancel listeners. The success listener records the outcome in a
 * persisted preference and clears the token-changed flag, while a failure is only logged.
 */
package fever

import android.util.Log
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** Whether a push topic subscription is under way (subscribeFcmTopic). */
object FcmState {
    @Volatile
    @JvmStatic
    var subscribing = false
}

/** Whether the push topic subscription has succeeded, kept across starts. */
object FcmSubscriptionState : PreferenceStore("push_topic") {
    /**
     * Reads false until a success writes true.
     */
    var subscribed: Boolean by booleanPref(this, false)
}

fun logDebug(message: String) {
    Log.d("Push", message)
}

/** Ends the subscription attempt, however it went. */
fun topicCompleteListener(topic: String, attempt: Int) = OnCompleteListener<Void> {
    // Runs after success and failure alike, so the in-progress flag is cleared either way.
    FcmState.subscribing = false
    logDebug("---- Subscribe $topic complete, success: ${it.isSuccessful} (attempt $attempt) -----")
}

fun topicCanceledListener(code: Int) = OnCanceledListener {
    FcmState.subscribing = false
    logDebug("---- Subscribe canceled ($code) -----")
}

/** Records the subscription, which also answers a changed token. */
fun topicSuccessListener(attempt: Int, state: FcmSubscriptionState) = OnSuccessListener<Void> {
    state.subscribed = true
    PushTokenManager.tokenChanged = false
}

class TopicFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        logDebug("---- Subscribe failed: $e -----")
    }
}
