/*
 * Turns remote-command tracking calls into analytics events: an invocation becomes a request
 * event, a success a success event and a failure an error event, all under one fixed screen name.
 */
package invocationtracker

import app.analytics.AnalyticsTracker

/**
 * Sends the remote command invocations and their outcomes as analytics events. The VIN is not
 * sent.
 */
class C3InvocationAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) : C3InvocationTracker {

    override fun trackInvocation(vin: String, invocationType: String) {
        // Request events carry the invocation type as both action and label, and no category.
        analyticsTracker.analytics.trackRequestEvent(
            screenName = SCREEN_NAME,
            eventAction = invocationType,
            eventLabel = invocationType,
        )
    }

    override fun trackSuccess(vin: String, message: String, invocationType: String) {
        analyticsTracker.analytics.trackSuccessEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = invocationType,
            eventLabel = message,
        )
    }

    override fun trackFailure(vin: String, reason: String, invocationType: String) {
        analyticsTracker.analytics.trackErrorEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = invocationType,
            eventLabel = reason,
        )
    }

    private companion object {
        /**
         * Used as the screen name of every event and as the category of success and error events.
         */
        const val SCREEN_NAME = "c3 invocation"
    }
}
