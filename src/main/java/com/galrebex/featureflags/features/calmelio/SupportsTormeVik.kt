/*
 * Builds an internal suspend check that resolves the "SupportsTormeVik" flag through the captured
 * Scope each time it is invoked.
 */
package com.galrebex.featureflags.features.calmelio

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsTormeVik(): suspend () -> Boolean {
    return { supportsFeatureFlagForId(scope = this)("SupportsTormeVik") }
}
