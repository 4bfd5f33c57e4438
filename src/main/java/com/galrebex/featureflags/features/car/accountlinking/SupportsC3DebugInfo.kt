/*
 * Provides a suspend check, from a Koin scope, of whether the SupportsC3DebugInfo flag is
 * supported.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsC3DebugInfoId = "SupportsC3DebugInfo"

fun Scope.supportsC3DebugInfo(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsC3DebugInfoId)
}
