/*
 * Builds a suspend check for the "CarSoftwareReleaseNotes" flag, which is queried afresh each time
 * it is invoked.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCarSoftwareReleaseNotesFeatureFlag(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("CarSoftwareReleaseNotes")
}
