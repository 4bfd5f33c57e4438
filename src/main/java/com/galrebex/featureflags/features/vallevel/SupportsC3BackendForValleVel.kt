package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not C3 Backend
 */
public fun Scope.supportsC3BackendForValleVel(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsC3BackendForDrivingJournal") }
