/*
 * Gives a suspend check answering whether "SupportsC3DataSharingSyncStatus" is on, resolving the
 * flag lookup anew per call.
 */
package com.galrebex.featureflags.features.legal

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsC3DataSharingSyncStatus(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsC3DataSharingSyncStatus")
}
