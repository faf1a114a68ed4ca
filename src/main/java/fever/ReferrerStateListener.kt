/*
 * Handles the result of connecting to the install-referrer service. On an OK response it reads the
 * referrer details, treating a RemoteException as no details. It then closes the connection and,
 * unless the install is already logged, launches a background report with whatever details it got.
 */
package fever

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Hands the Play Store's install referrer (none when the store is missing or fails) to the
 * install report, which is sent until the tracking server has taken it.
 */
class ReferrerStateListener : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = Analytics.referrerClient
        val details = if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) null else try {
            client?.installReferrer
        } catch (e: RemoteException) {
            null
        }
        // The client is released whether or not details were read.
        client?.endConnection()
        if (!SettingsStore2.installLogged) {
            CoroutineLauncher.launch(NullChecks.scopeOf(CoroutineDispatchers.background), null, 0, InstallReferrerReporter(details, null), 3)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
