/*
 * Each run of the returned lambda fetches the checker anew and queries the
 * SupportsEX30OrderTracking id.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

public fun Scope.supportsEX30OrderTracking(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsEX30OrderTracking")
}
