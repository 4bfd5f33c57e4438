/*
 * Pairs a configuration lookup and a flag check on a Koin scope, both keyed by
 * SupportedFunctionsCacheId.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getSupportedFunctionsCache(): suspend () -> Result<CacheConfiguration> {
    return getCacheConfigurationForId(
        id = SupportedFunctionsCacheId
    )
}

const val SupportedFunctionsCacheId = "SupportedFunctionsCache"

/**
 * Each run of the lambda repeats the checker lookup.
 */
fun Scope.supportsSupportedFunctionsCache(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportedFunctionsCacheId)
}
