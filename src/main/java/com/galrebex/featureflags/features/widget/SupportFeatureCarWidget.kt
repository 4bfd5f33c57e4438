/*
 * Returns a suspend lambda that, each time it runs, fetches this Koin scope's feature-flag lookup
 * and queries the "SupportsFeatureCarWidget" id.
 */
package com.galrebex.featureflags.features.widget

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsFeatureCarWidget(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsFeatureCarWidget")
}
