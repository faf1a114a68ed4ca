/*
 * Finishes the start-loading activity after a suspending delay of delayMillis.
 */
package fever

import com.ixtedex.shorttv.series.ui.StartLoadingActivity
import kotlinx.coroutines.delay

class StartLoadingFinisher(
	private val delayMillis: Long,
	private val activity: StartLoadingActivity,
	private val logMessage: String,
) {
	suspend fun run() {
		delay(delayMillis)
		activity.finish()
	}
}
