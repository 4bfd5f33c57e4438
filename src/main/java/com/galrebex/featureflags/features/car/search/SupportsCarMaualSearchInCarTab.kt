/*
 * Builds a suspend check for the "CarManualSearchFromCarTab" flag and calls
 * supportsFeatureFlagForId on each invocation.
 */
package com.galrebex.featureflags.features.car.search

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCarManualSearchInCarTab(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("CarManualSearchFromCarTab")
}
