/*
 * Starts a Firebase Cloud Messaging topic subscription, marking FcmState as subscribing first,
 * then attaches completion, cancellation, success and failure listeners to the returned task.
 */
package fever

import com.google.firebase.messaging.FirebaseMessaging

fun subscribeFcmTopic(tokenUpdated: Boolean) {
    val topic = "short-ixtedex"
    FcmState.subscribing = true
    logDebug("---- Subscribe $topic Start, token Update: $tokenUpdated-----")
    val op: FirebaseMessaging = FirebaseMessaging.getInstance()
    val task = op.subscribeToTopic(topic).addOnCompleteListener(
        topicCompleteListener(topic, 1)
    ).addOnCanceledListener(topicCanceledListener(20))
    task.addOnSuccessListener(topicSuccessListener(1, FcmSubscriptionState))
        .addOnFailureListener(TopicFailureListener())
}
