/*
 * Exposes "SupportsPerformanceModeRegistrationBox" as a suspend Boolean check.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Each invocation calls supportsFeatureFlagForId(), then applies the result to the id.
 */
fun Scope.supportsPerformanceModeRegistrationBox(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsPerformanceModeRegistrationBox")
}
