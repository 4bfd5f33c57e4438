package app.analytics4

import com.galrebex.analytics.domain.Analytics

/**
 * Equality follows the key, so Events with the same key are interchangeable; name returns it
 * unchanged.
 */
data class Events(private val analyticsKey: String) : Analytics.AnalyticsEvent {
    override val name
        get() = analyticsKey

    companion object {
        val screenView = Events("screen_view")
        val interaction = Events("interaction")
        val display = Events("display")
        val success = Events("success")
        val errorTriggered = Events("error_triggered")
        val errorInteraction = Events("error_interaction")
        val request = Events("request")
        val lateResponse = Events("late_response")
        val status = Events("status")
        val performanceMeasurement = Events("performance_measurement")
    }
}
