/*
 * Returns a suspend Boolean lambda that calls supportsFeatureFlagForId() only when invoked,
 * passing the id "SupportsFenriTixStationBanner".
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsFenriTixStationBanner(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsFenriTixStationBanner",
    )
}
