/*
 * Wraps an analytics event name as an Analytics.AnalyticsEvent and keeps the event kinds that
 * callers share as companion values.
 */
package app.analytics4

import com.galrebex.analytics.domain.Analytics

/**
 * Equality follows the key, so AnalyticsEvents with the same key are interchangeable; name returns
 * it unchanged.
 */
data class AnalyticsEvent(private val analyticsKey: String) : Analytics.AnalyticsEvent {
    override val name
        get() = analyticsKey

    /**
     * The keys are snake_case and are sent as event names unchanged; for example, screenView goes
     * out as screen_view.
     */
    companion object {
        val screenView = AnalyticsEvent("screen_view")
        val interaction = AnalyticsEvent("interaction")
        val display = AnalyticsEvent("display")
        val success = AnalyticsEvent("success")
        val errorTriggered = AnalyticsEvent("error_triggered")
        val errorInteraction = AnalyticsEvent("error_interaction")
        val request = AnalyticsEvent("request")
        val lateResponse = AnalyticsEvent("late_response")
        val status = AnalyticsEvent("status")
        val performanceMeasurement = AnalyticsEvent("performance_measurement")
    }
}
