package com.galrebex.service.booking.ui.views

/**
 * Parch abstractions that hand over the responsibility to render the screen.
 */
interface ServiceBookingContract {
    /**
     * View contract for service booking. The contract includes state reader and state writer.
     * State writer is used by the orchestrator to update the view state.
     *
     * State reader is used by the View that is responsible for showing state changes.
     */
    interface StateReader : StateHolder<ViewState>

    interface StateWriter {
        fun setState(state: ViewState)
    }

    /**
     * Joins both sides so one instance can serve the view as reader and the orchestrator as
     * writer.
     */
    interface StateStore :
        StateReader,
        StateWriter

    companion object
}
