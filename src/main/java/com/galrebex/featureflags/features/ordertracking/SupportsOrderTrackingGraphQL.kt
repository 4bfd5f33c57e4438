/*
 * On each call, queries the id "SupportsGraphQLOrderTracking", whose word order differs from this
 * function's name.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

public fun Scope.supportsOrderTrackingGraphQL(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsGraphQLOrderTracking")
}
