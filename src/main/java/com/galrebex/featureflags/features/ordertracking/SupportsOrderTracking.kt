/*
 * Checks the flag stored under the id "OrderTracking", which is shorter than this function's name.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

public fun Scope.supportsOrderTracking(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("OrderTracking")
}
