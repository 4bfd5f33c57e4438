/*
 * Gives Koin scopes a suspend check of whether the SupportsClimateAboutView flag is supported.
 */
package com.galrebex.featureflags.features.car.climate

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsClimateAboutView(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsClimateAboutView"
    )
}
