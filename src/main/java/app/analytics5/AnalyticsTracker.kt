/*
 * Contract for an analytics tracker that getId() identifies and that receives events with
 * nullable-valued parameter maps.
 */
package app.analytics5

import com.galrebex.analytics.domain.Analytics

interface AnalyticsTracker {
    fun getId(): Analytics.Trackers

    fun track(
        event: Analytics.AnalyticsEvent,
        params: Map<Analytics.AnalyticsParam, Any?>
    )

    companion object
}
