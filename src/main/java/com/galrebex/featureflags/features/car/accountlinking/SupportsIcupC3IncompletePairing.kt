/*
 * Exposes the SupportsIcupC3IncompletePairing flag as a suspend check on a Koin scope, looked up
 * each time it is invoked.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsIcupC3IncompletePairingId = "SupportsIcupC3IncompletePairing"

fun Scope.supportsIcupC3IncompletePairing(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsIcupC3IncompletePairingId)
}
