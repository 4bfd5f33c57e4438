/*
 * Gives a suspend check for the flag id "CarSoftwareReleaseNotesGraphQl". Nothing is queried until
 * the returned lambda runs.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCarSoftwareReleaseNotesGraphQl(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("CarSoftwareReleaseNotesGraphQl")
}
