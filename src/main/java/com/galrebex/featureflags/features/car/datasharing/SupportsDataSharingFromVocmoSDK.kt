/*
 * Gives a Koin scope a suspend check for the "SupportsDataSharingFromVocmoSDK" feature flag.
 */
package com.galrebex.featureflags.features.car.datasharing

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * supportsFeatureFlagForId() is called inside the lambda, so each invocation gets a new checker
 * and looks up the flag again.
 */
fun Scope.supportsDataSharingFromVocmoSDK(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsDataSharingFromVocmoSDK")
}
