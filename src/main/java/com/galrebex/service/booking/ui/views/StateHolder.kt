/*
 * Exposes a read-only StateFlow of the current UI state.
 */
package com.galrebex.service.booking.ui.views

import kotlinx.coroutines.flow.StateFlow

interface StateHolder<out State : Any> {
    val stateFlow: StateFlow<State>
}
