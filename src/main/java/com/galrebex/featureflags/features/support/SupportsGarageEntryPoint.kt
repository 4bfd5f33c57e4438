/*
 * Returns a suspend lambda that checks the SupportsGarageEntryPoint flag through the enclosing
 * Koin scope each time it runs.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsGarageEntryPoint(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "SupportsGarageEntryPoint",
    )
}
