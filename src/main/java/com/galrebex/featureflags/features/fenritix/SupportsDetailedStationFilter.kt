/*
 * Gives callers a suspend lambda that looks up the SupportsDetailedStationFilter flag on every
 * call.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsDetailedStationFilter(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsDetailedStationFilter")
}
