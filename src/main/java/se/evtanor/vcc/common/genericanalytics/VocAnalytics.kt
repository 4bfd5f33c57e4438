/*
 * Sends analytics events to one tracker that every instance shares, created from AnalyticsFactory
 * on first use. Instances pass each event's name and parameters to that tracker. The companion
 * also sends a launch event unless the user has opted out.
 */
package se.evtanor.vcc.common.genericanalytics

import analyticsapi.GenericAnalytics
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.AnalyticsEvent
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.OpenURLEvent
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker

class VocAnalytics : GenericAnalytics {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * tracker.
         */
        private val tracker: Lazy<AnalyticsTracker> = lazy { AnalyticsFactory.getTracker() }

        internal fun getTracker() =
            tracker.value

        fun trackLaunch() {
            if (isOptedOut()) return
            getTracker().send(LaunchEvent())
        }
    }

    override fun track(event: AnalyticsEvent) {
        getTracker().trackEvent(event.name, event.params)
    }

    fun openExternalUrl(url: String) {
        if (!AppConfig().isInternal()) track(
            OpenURLEvent(
                url = url
            )
        )
    }
}
