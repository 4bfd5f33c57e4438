package com.galrebex.service.booking.ui.views

import kotlinx.coroutines.flow.StateFlow

/**
 * A view whose whole UI state is one observable value.
 */
interface UiStateView<out State : Any> {
    fun stateFlow(): StateFlow<State>
}
