/*
 * Events are built as private value objects and passed straight to the given tracker; track and
 * send do exactly the same thing.
 */
package se.evtanor.vcc.carsharing.analytics

/**
 * Builds car sharing analytics events and hands them to a tracker.
 */
object AnalyticsEventFactory {
    /**
     * The label defaults to null, which label() then returns.
     */
    fun createEvent(screen: String, category: String, action: String, label: String? = null): AnalyticsEvent =
        Event(screen, category, action, label)

    fun track(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)

    fun send(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)

    /**
     * Being a data class, two events with the same four values are equal.
     */
    private data class Event(
        val screenName: String,
        val categoryName: String,
        val actionName: String,
        val labelText: String?,
    ) : AnalyticsEvent {
        override fun screen() = screenName

        override fun category() = categoryName

        override fun action() = actionName

        override fun label() = labelText
    }
}
