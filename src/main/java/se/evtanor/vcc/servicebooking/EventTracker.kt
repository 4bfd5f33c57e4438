package se.evtanor.vcc.servicebooking

/**
 * Sends service booking analytics events; Tracker is the implementation the Koin view module binds.
 */
interface EventTracker {
    fun track(event: AnalyticsEvent)

    fun trackEvent(event: AnalyticsEvent) = track(event)
}

/**
 * Sends one service booking analytics event (a card or row action) through the given tracker.
 */
fun trackServiceBookingAction(tracker: EventTracker, event: AnalyticsEvent) = tracker.track(event)
