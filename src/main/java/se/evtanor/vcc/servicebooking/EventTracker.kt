package se.evtanor.vcc.servicebooking

/**
 * Sends service booking analytics events; Tracker is the implementation the Koin view module binds.
 */
interface EventTracker {
    fun track(event: AnalyticsEvent2)

    fun trackEvent(event: AnalyticsEvent2) = track(event)
}

/**
 * Sends one service booking analytics event (a card or row action) through the given tracker.
 */
fun trackServiceBookingAction(tracker: EventTracker, event: AnalyticsEvent2) = tracker.track(event)
