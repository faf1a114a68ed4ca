/*
 * After a 300 ms pause, asks the fragment for a page, but only for either of the two matching
 * messages and while the loading state is still 0.
 */
package fever

import kotlinx.coroutines.delay

class HideLoadingCoroutine(
    private val message: String,
    private val controller: ShortPlayTabFragment,
) {
    suspend fun run() {
        delay(300)
        if (message != "hide loading page" && message != "normal return page") return
        if (controller.detailViewModel.loadingState.value == 0) {
            controller.requestPage()
        }
    }
}
