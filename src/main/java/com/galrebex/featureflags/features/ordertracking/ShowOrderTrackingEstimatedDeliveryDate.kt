/*
 * Returns a suspend check that, each time it runs, asks supportsFeatureFlagForId about the
 * ShowOrderTrackingEstimatedDeliveryDate flag.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

public fun Scope.showOrderTrackingEstimatedDeliveryDate(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("ShowOrderTrackingEstimatedDeliveryDate")
}
