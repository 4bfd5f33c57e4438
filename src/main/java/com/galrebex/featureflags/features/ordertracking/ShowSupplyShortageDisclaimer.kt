/*
 * Returns a suspend lambda that, on every run, checks the ShowSupplyShortageDisclaimer flag by its
 * id.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

public fun Scope.showSupplyShortageDisclaimer(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("ShowSupplyShortageDisclaimer")
}
