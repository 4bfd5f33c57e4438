package com.galrebex.featureflags.features.ex30

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Definition ID: SupportsEX30AppRedirect
 *
 * Returns a suspending check of whether the EX30 app redirect flag is enabled.
 */
fun Scope.supportsEX30AppRedirect(): suspend () -> Boolean = {
    supportsFeatureFlagForId(scope = this)(
        "SupportsEX30AppRedirect",
    )
}
