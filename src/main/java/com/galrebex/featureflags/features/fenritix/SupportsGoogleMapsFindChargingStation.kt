/*
 * Produces a suspend lambda reporting whether the SupportsGoogleMapsFindChargingStation flag is
 * supported whenever it is invoked.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsGoogleMapsFindChargingStation(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsGoogleMapsFindChargingStation")
}
