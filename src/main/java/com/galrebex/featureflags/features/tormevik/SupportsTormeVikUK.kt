/*
 * Returns a suspend lambda that calls the "SupportsTormeVikUK" flag lookup each time it runs.
 */
package com.galrebex.featureflags.features.tormevik

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsTormeVikUK(): suspend () -> Boolean {
    return suspend { supportsFeatureFlagForId()("SupportsTormeVikUK") }
}
