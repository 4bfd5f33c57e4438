/*
 * Builds a suspend check that, on each call, gets supportsFeatureFlagForId() and passes it the id
 * "SupportsFenriTixOrderNewChargingCardHistory".
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsFenriTixOrderNewChargingCardHistory(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsFenriTixOrderNewChargingCardHistory",
    )
}
