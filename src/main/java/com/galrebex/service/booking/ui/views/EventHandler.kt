package com.galrebex.service.booking.ui.views

/**
 * Connects the events in the UI to the event handling code in the orchestrator.
 *
 * @param Event model of the UI event handled in the handle() method.
 */
interface EventHandler<Event : Any> {
    /**
     * The Any bound keeps event non-null.
     */
    fun handle(event: Event)
}
