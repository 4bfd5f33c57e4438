/*
 * Returns a suspend check for the flag id "SupportsOTARemoteInstallAndSchedule", which differs
 * from the function's own name.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOtaRemoteInstallAndSchedule(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsOTARemoteInstallAndSchedule")
}
