/*
 * Yields a suspend check for the "supportsNewCarTopView" id, with the lookup rebuilt each time it
 * runs.
 */
package com.galrebex.featureflags.features.legacyhome

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNewCarTopView(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("supportsNewCarTopView")
}
