/*
 * Reads the analytics instance from Vocmo.instance on every access and never caches it.
 */
package com.galrebex.vocmosdk.api

internal class VocmoAnalyticsProviderImpl : VocmoAnalyticsProvider {
    override val vocmoAnalytics
        get() = Vocmo.instance.analytics
}
