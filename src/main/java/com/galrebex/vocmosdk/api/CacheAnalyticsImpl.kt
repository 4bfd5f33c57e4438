/*
 * Turns cache and remote-request outcomes into analytics events and passes them to the analytics
 * sink the provider currently holds. Cache events are built in layers: first the helper's
 * car-information event for the OID value, then the cache level and time to live, then either the
 * SDK-call marker or the hit/miss value. Remote results go straight through the helper's result
 * composer. When the provider yields null, each log method does nothing, and the event is never
 * composed.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsEvent
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings

internal class CacheAnalyticsImpl(
    private val vocmoAnalyticsHelper: VocmoAnalyticsHelper,
    private val vocmoAnalyticsProvider: VocmoAnalyticsProvider,
) : CacheAnalytics {

    /**
     * Parameter keys written into events; "hit" and "miss" are the only values stored under the
     * cache key.
     */
    private companion object {
        const val CACHE_LEVEL_FIELD = "cacheLevel"
        const val TIME_TO_LIVE_VALUE = "cacheTimeToLive"
        const val SDK_CALL_FIELD = "sdkCall"
        const val CACHE_FIELD = "cache"
        const val CACHE_HIT_VALUE = "hit"
        const val CACHE_MISS_VALUE = "miss"
    }

    override fun logSDKCalled(
        oidType: OidType,
        cacheSettings: CacheSettings,
    ) {
        // The provider is read on every call, so a sink set later is picked up.
        vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
            composeLogEventSDKCalled(oidType, cacheSettings),
        )
    }

    override fun logCacheHit(
        oidType: OidType,
        cacheSettings: CacheSettings,
    ) {
        vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
            composeLogEventCacheResult(oidType, cacheSettings, CACHE_HIT_VALUE),
        )
    }

    override fun logCacheMiss(
        oidType: OidType,
        cacheSettings: CacheSettings,
    ) {
        vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
            composeLogEventCacheResult(oidType, cacheSettings, CACHE_MISS_VALUE),
        )
    }

    override fun logRemoteRequestSuccess(oidType: OidType) {
        vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
            composeEventWithSuccessfulResult(oidType),
        )
    }

    override fun logRemoteRequestFailure(
        oidType: OidType,
        error: VocmoError,
    ) {
        vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
            composeEventWithFailedResult(oidType, error),
        )
    }

    private fun composeLogEventSDKCalled(
        oidType: OidType,
        cacheSettings: CacheSettings,
    ): VocmoAnalyticsEvent =
        composeEventWithCacheSettings(oidType, cacheSettings).apply {
            // The SDK-call field repeats the cache level code, so CACHE_OR_REMOTE sets both fields
            // to "1".
            parameters[SDK_CALL_FIELD] = getCacheLevelLog(cacheSettings.cacheLevel)
        }

    private fun composeLogEventCacheResult(
        oidType: OidType,
        cacheSettings: CacheSettings,
        cacheHitMiss: String,
    ): VocmoAnalyticsEvent =
        composeEventWithCacheSettings(oidType, cacheSettings).apply {
            parameters[CACHE_FIELD] = cacheHitMiss
        }

    /**
     * Remote results skip the cache settings. Only the OID value is passed.
     */
    private fun composeEventWithFailedResult(
        oidType: OidType,
        error: VocmoError,
    ): VocmoAnalyticsEvent =
        vocmoAnalyticsHelper.composeFromResult(oidType = oidType.value, vocmoError = error)

    private fun composeEventWithSuccessfulResult(oidType: OidType): VocmoAnalyticsEvent =
        vocmoAnalyticsHelper.composeFromResult(oidType = oidType.value)

    private fun composeEventWithCacheSettings(
        oidType: OidType,
        cacheSettings: CacheSettings,
    ): VocmoAnalyticsEvent =
        composeEventWithCarInformation(oidType).apply {
            // Parameters are written in place into the helper's event through apply, and later
            // layers can overwrite these keys.
            parameters[CACHE_LEVEL_FIELD] = getCacheLevelLog(cacheSettings.cacheLevel)
            // Time to live is logged as its string form, so 300 seconds is logged as "300".
            parameters[TIME_TO_LIVE_VALUE] = cacheSettings.timeToLiveInSeconds.toString()
        }

    private fun composeEventWithCarInformation(oidType: OidType): VocmoAnalyticsEvent =
        vocmoAnalyticsHelper.composeWithCarInformation(oidType = oidType.value)

    /**
     * The when is exhaustive over CacheLevel, so adding a level fails to compile here until it
     * gets a code.
     */
    private fun getCacheLevelLog(cacheLevel: CacheLevel) =
        when (cacheLevel) {
            CacheLevel.ONLY_REMOTE -> "0"
            CacheLevel.CACHE_OR_REMOTE -> "1"
            CacheLevel.CACHE_AND_REMOTE -> "2"
        }
}
