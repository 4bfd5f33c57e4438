/*
 * Wraps the "SupportsSmartChargeOverride" flag id in a suspend lambda that returns one Boolean per
 * call.
 */
package com.galrebex.featureflags.features.tormevik

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsSmartChargeOverride(): suspend () -> Boolean {
    return suspend { supportsFeatureFlagForId()("SupportsSmartChargeOverride") }
}
