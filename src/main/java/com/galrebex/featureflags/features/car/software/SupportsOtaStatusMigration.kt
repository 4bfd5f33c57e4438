/*
 * Builds a suspend check for the "OtaStatusMigration" flag, which is looked up again each time it
 * runs.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOtaStatusMigration(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("OtaStatusMigration")
}
