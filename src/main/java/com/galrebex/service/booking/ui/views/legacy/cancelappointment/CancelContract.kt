package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import kotlinx.coroutines.flow.StateFlow

/**
 * Splits the cancel screen's state into the text the view reads and the setters and flows the
 * orchestrator uses. CancelViewState joins both, so one object can serve each side.
 */
interface CancelContract {
    interface CancelTextState {
        val title: StateFlow<String>
        val description: StateFlow<String>
    }

    interface CancelPresentable {
        fun setTitle(content: String)

        fun setEnabled(value: Boolean)

        fun setDescription(content: String)

        fun setDate(date: String)

        val enabled: StateFlow<Boolean>

        val date: StateFlow<String>
    }

    interface CancelViewState : CancelTextState, CancelPresentable

    /**
     * Kept empty so that extensions such as createViewData can be declared on CancelContract.
     */
    companion object
}
