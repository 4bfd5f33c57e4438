package com.galrebex.service.booking.ui.views

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StateHolder2 : ServiceBookingContract.StateStore {
    override val stateFlow: MutableStateFlow<ViewState2> = MutableStateFlow(ViewState2.LoadingState)

    override fun setState(state: ViewState2) {
        // StateFlow emits nothing when the new state equals the current one.
        stateFlow.update { state }
    }
}
