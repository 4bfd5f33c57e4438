package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.runtime.State

/**
 * Helper class for unwrapping and invoking [State] containing the gesture end action.
 *
 * @property gestureEndAction State containing the gesture end action.
 */
internal class GestureEndAction(
    private val gestureEndAction: State<(Float) -> Unit>,
) {

    /**
     * Invokes the gesture end action.
     */
    suspend operator fun invoke(value: Float) {
        // Reads the state on every call, so the latest action is used even if it changed after
        // construction.
        gestureEndAction.value.invoke(value)
    }
}
