package com.galrebex.featureflags.features.finance

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Definition ID: SupportsWebFinancialServices
 *
 * Returns a suspending check of whether the Web Financial Services flag is enabled.
 */
fun Scope.supportsWebFinancialServices(): suspend () -> Boolean = {
    supportsFeatureFlagForId(scope = this)(
        "SupportsWebFinancialServices",
    )
}
