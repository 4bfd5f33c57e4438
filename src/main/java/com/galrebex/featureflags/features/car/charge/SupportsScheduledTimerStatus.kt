/*
 * The returned lambda does no lookup until it is called; each call passes
 * "SupportsScheduledTimerStatus" to supportsFeatureFlagForId()'s result.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsScheduledTimerStatus(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsScheduledTimerStatus",
    )
}
