/*
 * Returns a suspend lambda that, when called, reports whether the flag id below is supported.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createPlugsurfingMapLegendCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsPlugsurfingMapLegend")
}
