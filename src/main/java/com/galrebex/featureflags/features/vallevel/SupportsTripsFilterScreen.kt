package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns a suspending provider that resolves whether the user supports trips filter screen feature.
 */
public fun Scope.supportsTripsFilterScreen(): suspend () -> Boolean = {
    this.supportsFeatureFlagForId("SupportsTripsFilterScreen")
}
