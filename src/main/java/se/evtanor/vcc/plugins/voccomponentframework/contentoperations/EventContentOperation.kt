package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

/**
 * A content operation told of the view's events (UI_COMPLETED, UI_PAUSED).
 */
interface EventContentOperation {
    fun onEvent(eventName: String)
}
