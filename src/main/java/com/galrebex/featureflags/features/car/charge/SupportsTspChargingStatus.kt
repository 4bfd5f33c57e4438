/*
 * Gives callers a deferred suspend check that forwards the fixed id "SupportsTspChargingStatus" to
 * supportsFeatureFlagForId().
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsTspChargingStatus(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsTspChargingStatus",
    )
}
