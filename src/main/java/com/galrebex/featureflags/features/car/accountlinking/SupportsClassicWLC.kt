/*
 * Adds a Koin scope extension whose suspend lambda reports whether the SupportsClassicWLC flag is
 * supported.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsClassicWLCId = "SupportsClassicWLC"

fun Scope.supportsClassicWLC(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsClassicWLCId)
}
