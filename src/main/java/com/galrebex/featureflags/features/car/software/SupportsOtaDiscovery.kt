/*
 * Builds a suspend check for the "OtaDiscovery" flag, which is evaluated anew on every call.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOtaDiscovery(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("OtaDiscovery")
}
