package com.galrebex.vocmosdk.api

/**
 * Provide vocmoAnalytics from Vocmo or null if not set
 *
 */
internal interface VocmoAnalyticsProvider {
    /**
     * Instance of provided [VocmoAnalytics], or null if not set.
     */
    val vocmoAnalytics: VocmoAnalytics?
}
