package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Retrieves whether the user has access to search car manual from Car Status
 */
fun Scope.carManualSearchFromCarStatus(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("CarManualSearchFromCarStatus") }
