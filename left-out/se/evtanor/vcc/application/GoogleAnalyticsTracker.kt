/*
 * Sends analytics events to a tracker that is created lazily. Each event and its parameter map
 * become a category, an action and a label. Category and action are read from their reserved keys
 * and fall back to "none". Every other parameter is flattened into the label.
 */
package se.evtanor.vcc.application

import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import uc.AnalyticsParams
import uc.AnalyticsSink
import uc.ConnectChargingCardViewOrchestrator

object GoogleAnalyticsTracker : AnalyticsSink {

    /**
     * The factory runs only on the first trackEvent call. After that, the same tracker instance is
     * reused.
     */
    private val analyticsTrackerLazy = lazy {
        AnalyticsFactory.createTracker()
    }

    private val analyticsTracker get() = analyticsTrackerLazy.value

    private fun getCategory(params: Map<String, Any>): String {
        return params[AnalyticsParams.category.key]?.toString() ?: "none"
    }

    private fun getAction(params: Map<String, Any>): String {
        return params[AnalyticsParams.action.key]?.toString() ?: "none"
    }

    /**
     * Formats extra params into separated pairs connected with pipe(|).
     *  E.g. param1:value1|param2:value2
     */
    private fun formatExtraParams(params: Map<String, Any>): String {
        val excludedParams = setOf(
            AnalyticsParams.action.key,
            AnalyticsParams.category.key,
        )
        // Folding {category: c, a: 1, b: 2} gives "a:1|b:2", because the separator goes only
        // before non-first pairs. An empty remainder gives an empty string.
        val extraParams = params
            .filterKeys { !excludedParams.contains(it) }
            .entries
            .fold("") { result, (key, value) ->
                "${if (result.isEmpty()) "" else "$result|"}$key:$value"
            }
        return extraParams
    }

    override fun trackEvent(event: String, params: Map<String, Any>) {
        // A screen-view event first sets its action value as the screen name, then is sent like
        // any other event.
        if (ConnectChargingCardViewOrchestrator.screenView.eventName == event) {
            analyticsTracker.setScreenName(getAction(params))
        }

        analyticsTracker.sendEvent(
            category = getCategory(params),
            action = "${getAction(params)}|${event}",
            label = formatExtraParams(params),
        )
    }
}
