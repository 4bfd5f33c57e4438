/*
 * Gives Koin scopes a suspend check that queries the SupportsOnly15minOptionClimate flag anew on
 * each invocation.
 */
package com.galrebex.featureflags.features.car.climate

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOnly15minOptionClimate(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsOnly15minOptionClimate"
    )
}
