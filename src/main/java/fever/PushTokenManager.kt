/*
 * Stores tokenChanged in the file push_token. markTokenChanged writes the flag first and, only
 * when it is true, starts the topic subscription right away.
 */
package fever

/**
 * The FCM token's state, kept across starts: a new token needs the push topic subscribed again, at
 * once and, until that succeeds, at each start (AppStartupCoroutine).
 */
object PushTokenManager : PreferenceStore("push_token") {
    @JvmField
    val instance = this

    var tokenChanged: Boolean by booleanPref(this, false)

    fun markTokenChanged(changed: Boolean) {
        tokenChanged = changed
        if (changed) subscribeFcmTopic(true)
    }
}
