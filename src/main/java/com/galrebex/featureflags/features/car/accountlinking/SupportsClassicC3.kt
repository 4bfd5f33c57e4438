/*
 * Returns a suspend lambda that checks the SupportsClassicC3 flag through the scope each time it
 * runs.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsClassicC3Id = "SupportsClassicC3"

fun Scope.supportsClassicC3(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsClassicC3Id)
}
