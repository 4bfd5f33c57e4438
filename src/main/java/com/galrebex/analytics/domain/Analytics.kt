package com.galrebex.analytics.domain

/**
 * Analytics interface for tracking events.
 */
interface Analytics {

    /**
     * Track an event.
     */
    fun trackEvent(
        event: AnalyticsEvent,
        params: Map<AnalyticsParam, Any>,
        trackers: Set<Trackers>,
    )

    /**
     * An analytics event.
     */
    interface AnalyticsEvent {

        /**
         * The name of the event.
         */
        val name: String
    }

    /**
     * An analytics param.
     */
    interface AnalyticsParam {

        /**
         * The key of the param.
         */
        val key: String
    }

    /**
     * A set of trackers to use.
     */
    enum class Trackers {
        /**
         * Trackers select which destinations receive an event through the trackers set passed to
         * trackEvent.
         */
        Firebase,
        Volvo,
    }

    /**
     * Left empty so factory functions can be declared as extensions on Analytics.Companion.
     */
    companion object
}
