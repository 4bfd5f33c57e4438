package se.evtanor.vcc.carsharing.analytics

/**
 * Receives the car sharing screens' analytics events. CarSharingTracker, bound under this type,
 * forwards each one to the app's tracker.
 */
interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)

    fun trackEvent(event: AnalyticsEvent) = track(event)
}
