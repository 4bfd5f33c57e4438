/*
 * Declares the analytics hooks for a cached lookup keyed by an OID type. The hooks cover the SDK
 * being called, a cache hit or miss, and a remote request succeeding or failing.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.business.cache.model.CacheSettings

internal interface CacheAnalytics {

    fun logSDKCalled(
        oidType: OidType,
        cacheSettings: CacheSettings,
    )

    fun logCacheHit(
        oidType: OidType,
        cacheSettings: CacheSettings,
    )

    fun logCacheMiss(
        oidType: OidType,
        cacheSettings: CacheSettings,
    )

    fun logRemoteRequestSuccess(oidType: OidType)

    /**
     * Remote outcomes take only the OID type and the error, with no cache settings.
     */
    fun logRemoteRequestFailure(
        oidType: OidType,
        error: VocmoError,
    )
}
