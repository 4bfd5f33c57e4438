/*
 * Returns a suspend check that looks up "SupportsSubscriptionTerms" through this Scope each time
 * it runs.
 */
package com.galrebex.featureflags.features.legal

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSubscriptionTerms(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsSubscriptionTerms")
}
