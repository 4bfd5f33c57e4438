package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Retrieves whether the user has access to search car manual from car status warning
 */
fun Scope.carManualSearchFromCarStatusWarning(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("CarManualSearchFromCarStatusWarning") }
