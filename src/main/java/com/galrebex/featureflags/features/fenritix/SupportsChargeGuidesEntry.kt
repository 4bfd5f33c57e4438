/*
 * Returns a suspend check that asks whether the SupportsChargeGuidesEntry flag is supported, each
 * time it is invoked.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsChargeGuidesEntry(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsChargeGuidesEntry")
}
