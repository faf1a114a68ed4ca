/*
 * Emits the data of each Ready UI state from the view model, first posting a LoadingEvent when the
 * current state is not yet Ready.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<Any?>.collectViewModelState(viewModel: SeriesViewModel) {
    var state = viewModel.uiState.value
    if (state !is SeriesViewModel.Ready)
        viewModel.events.post(LoadingEvent(state))
    // Only Ready states pass, each as the data it holds.
    emitAll(viewModel.uiState.filterIsInstance<SeriesViewModel.Ready>().map { it.value })
}
