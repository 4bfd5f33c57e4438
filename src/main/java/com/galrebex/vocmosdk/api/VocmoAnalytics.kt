package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsEvent

/**
 * Interface which defines how data will be sent to track SDK usage.
 */
interface VocmoAnalytics {
    /**
     * Log that a specific event has occur.
     *
     * @param event identifier that describes what event has occur.
     */
    fun logEvent(event: VocmoAnalyticsEvent)
}
