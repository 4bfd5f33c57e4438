/*
 * Keeps the screen's ViewState in a MutableStateFlow that the orchestrator writes through setState
 * and the view reads from stateFlow.
 */
package com.galrebex.service.booking.ui.views

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ServiceBookingStateStoreImpl : ServiceBookingContract.StateStore {
    /**
     * Starts in LoadingState, so collectors see loading until the first setState call.
     */
    override val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.LoadingState)

    override fun setState(state: ViewState) {
        // The lambda ignores the old value, so this simply replaces the state; a StateFlow emits
        // nothing when the new value equals the current one.
        stateFlow.update { state }
    }
}
