package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The lambda captures this Scope, and the lookup runs only when it is invoked.
 */
fun Scope.supportsNonConnectedC3(): suspend () -> Boolean =
    { supportsFeatureFlagForId("SupportsNonConnectedC3") }
