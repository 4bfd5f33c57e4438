/*
 * Checks the "SupportsSmartChargeBetaBranding" flag through a suspend lambda, which calls the
 * lookup each time it runs.
 */
package com.galrebex.featureflags.features.tormevik

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsSmartChargeBetaBranding(): suspend () -> Boolean {
    return suspend { supportsFeatureFlagForId()("SupportsSmartChargeBetaBranding") }
}
