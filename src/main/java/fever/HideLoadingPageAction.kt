/*
 * Waits 300 ms, then calls setupTabs only if the fragment is still added and resumed and pageName
 * matches either accepted value.
 */
package fever

import kotlinx.coroutines.delay

class HideLoadingPageAction(
	private val fragment: HomeTabsFragment,
	private val pageName: String,
) {
	suspend fun run() {
		delay(300L)
		if (fragment.isAdded && fragment.isResumed) {
			if (pageName == "normal return page" || pageName == "hide loading page") {
				fragment.setupTabs()
			}
		}
	}
}
