/*
 * Gives a Koin scope a suspend on/off check for "SupportsCarDetailsView", the flag whose
 * configuration getCarDetailsConfiguration reads.
 */
package com.galrebex.featureflags.features.car.details

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNewCarDetailsInCarTab(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsCarDetailsView")
}
