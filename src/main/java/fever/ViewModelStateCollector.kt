package fever

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.collectViewModelState(viewModel: SeriesViewModel) {
    var state = viewModel.uiState.value
    // A loading event is posted only when the current state is not Ready.
    if (state !is ViewState.Ready)
        viewModel.events.post(LoadingEvent(state))
    // The reducer is seeded with the state read above, so the first value emitted matches it.
    val reducer = stateReducer<Any?>(state, null)
    val flow = StateMapFlow(viewModel.uiState, reducer, 0)
    emitAll(StateEmitFlow(flow, 0))
}
