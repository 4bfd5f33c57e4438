/*
 * Returns a suspend check for the flag id "OTAImprovements", which is spelled differently from the
 * function's name.
 */
package com.galrebex.featureflags.features.car.software

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOtaImprovementsFeatureFlag(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("OTAImprovements")
}
