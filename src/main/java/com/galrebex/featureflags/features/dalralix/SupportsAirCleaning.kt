/*
 * Returns a suspend lambda that checks the flag keyed exactly SupportAirCleaning when invoked.
 */
package com.galrebex.featureflags.features.dalralix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsAirCleaning() = suspend {
    supportsFeatureFlagForId("SupportAirCleaning")
}
