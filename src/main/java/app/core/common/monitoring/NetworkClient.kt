package app.core.common.monitoring

import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker

/**
 * Monitoring events of the sign-in, sent through the app's analytics tracker ([AnalyticsFactory]).
 * The events have no names of their own: each is a custom event named after its method.
 */
class NetworkClient(private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker()) {

    /** An automatic (stored-credentials) sign-in finished on [screen], whatever its outcome. */
    fun trackAutoLogin(screen: String) = tracker.trackEvent("trackAutoLogin", mapOf("screen" to screen))
}
