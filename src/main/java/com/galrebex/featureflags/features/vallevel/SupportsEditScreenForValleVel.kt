package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not edit screen for driving journal
 */
public fun Scope.supportsEditScreenForValleVel(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsEditScreenForValleVel") }
