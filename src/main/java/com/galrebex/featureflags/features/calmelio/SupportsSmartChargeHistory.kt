/*
 * Returns a suspend check that, on each call, looks up the "SupportsSmartChargeHistory" flag
 * through this Scope.
 */
package com.galrebex.featureflags.features.calmelio

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSmartChargeHistory(): suspend () -> Boolean {
    return { supportsFeatureFlagForId(scope = this)("SupportsSmartChargeHistory") }
}
