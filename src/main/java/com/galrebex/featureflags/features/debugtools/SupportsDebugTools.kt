package com.galrebex.featureflags.features.debugtools

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not the Debug tools
 */
public fun Scope.supportsDebugTools(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsDebugTools") }
