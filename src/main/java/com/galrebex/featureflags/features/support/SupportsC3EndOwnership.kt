package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns whether C3 end of ownership is supported, read from the SupportsC3EndOwnership feature flag.
 */
fun Scope.supportsC3EndOwnership(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsC3EndOwnership") }
