/*
 * Builds a deferred suspend check, run only when called, for the SupportsChargeShortcut feature
 * flag.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsChargeShortcut(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsChargeShortcut")
}
